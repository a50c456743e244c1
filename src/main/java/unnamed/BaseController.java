/*
 * Empty abstract subclass that adds nothing to ControllerBase.
 */
package unnamed;

public abstract class BaseController extends ControllerBase {
}
