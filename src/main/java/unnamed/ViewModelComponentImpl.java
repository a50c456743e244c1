/*
 * View-model scoped dependency component that holds its singleton owner and ten provider
 * factories. Each factory gets this component, its slot index 0 to 9 and the same second argument
 * 1, so it can reach the owner through the component.
 */
package unnamed;

import dagger.hilt.android.components.ViewModelComponent;

public final class ViewModelComponentImpl implements ViewModelComponent, ComponentMarker {
   public final SingletonComponentImpl owner;
   public final ProviderFactory slot0;
   public final ProviderFactory slot1;
   public final ProviderFactory slot2;
   public final ProviderFactory slot3;
   public final ProviderFactory slot4;
   public final ProviderFactory slot5;
   public final ProviderFactory slot6;
   public final ProviderFactory slot7;
   public final ProviderFactory slot8;
   public final ProviderFactory slot9;

   /**
    * Factories are created in slot order while this constructor runs, so a factory must not use
    * slots assigned after it during its own construction.
    */
   public ViewModelComponentImpl(SingletonComponentImpl owner, ActivityRetainedComponentImpl retainedComponent) {
      this.owner = owner;
      this.slot0 = new ProviderFactory(this, 0, 1);
      this.slot1 = new ProviderFactory(this, 1, 1);
      this.slot2 = new ProviderFactory(this, 2, 1);
      this.slot3 = new ProviderFactory(this, 3, 1);
      this.slot4 = new ProviderFactory(this, 4, 1);
      this.slot5 = new ProviderFactory(this, 5, 1);
      this.slot6 = new ProviderFactory(this, 6, 1);
      this.slot7 = new ProviderFactory(this, 7, 1);
      this.slot8 = new ProviderFactory(this, 8, 1);
      this.slot9 = new ProviderFactory(this, 9, 1);
   }
}
