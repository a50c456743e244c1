/*
 * Callback interface that receives a tab object on selection.
 */
package unnamed;

public interface TabSelectionCallback {
    void onTabSelected(com.google.android.material.tabs.b tab);
}
