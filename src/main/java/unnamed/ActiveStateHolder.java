package unnamed;

/**
 * Pairs a lifecycle job with whether that lifecycle is still active.
 */
public interface ActiveStateHolder {
    /**
     * @return 对应的生命周期Job
     */
    JobHandle getJobHandle();

    /**
     * @return 是否在生命周期内
     */
    boolean isActive();
}
