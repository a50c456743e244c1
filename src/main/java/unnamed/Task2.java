/*
 * Marker interface that is just a Runnable with no extra methods.
 */
package unnamed;

public interface Task2 extends  Runnable {}
