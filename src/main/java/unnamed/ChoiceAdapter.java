package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The choice list's item adapter as ClickHandler (kind 1) sees it: the callback that receives the
 * id of the tapped choice.
 */
public final class ChoiceAdapter {
    public Function1 onItemSelected;
}
