/*
 * Runnable that acts on a player view when run: action 0 passes the view to the static method u,
 * and any other action calls the view's nt method.
 */
package unnamed;

public final class PlayerRunnable implements Runnable {

    public final int action;

    public final com.applovin.exoplayer2.ui.f playerView;

    public PlayerRunnable(com.applovin.exoplayer2.ui.f playerView, int action) {
        this.action = action;
        this.playerView = playerView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.exoplayer2.ui.f.u(this.playerView);
                break;
            default:
                this.playerView.nt();
                break;
        }
    }
}
