/*
 * Base dialog fragment that inflates a fixed layout, removes the window title, and blocks
 * cancelling by back press or outside touch. A volatile showing flag is set when a show starts and
 * cleared on dismiss or view teardown. It stops a second show of the same instance before the
 * first transaction has added it. onViewCreated treats the instance as a CommonDialog and fills
 * its title, message and two buttons from argument keys. Both show overloads and
 * dismissAllowingStateLoss print and swallow exceptions instead of passing them on.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanlator.banana.R;
import com.lanlator.banana.dialog.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends DialogFragment {
   /**
    * Layout resource that onCreateView inflates for every instance.
    */
   public final int layoutRes;
   /**
    * Set before the add transaction runs. It matters because isAdded stays false until a committed
    * transaction executes, so a second show call in that gap would pass the other checks. Volatile
    * so a write on one thread is seen on another.
    */
   public volatile boolean showing;

   public BaseDialogFragment(int layoutRes) {
      this.layoutRes = layoutRes;
   }

   @Override
   public final void dismissAllowingStateLoss() {
      // A detached or hidden fragment is skipped. Any failure from the base dismiss is printed and
      // swallowed, so callers never see it.
      if (!this.isDetached() && !this.isHidden()) {
         try {
            super.dismissAllowingStateLoss();
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      // With no dialog the fragment stops acting as a dialog, so the base class does not try to
      // place its view in one.
      if (this.getDialog() == null) {
         this.setShowsDialog(false);
      }

      Dialog dialog = this.getDialog();
      Window window;
      if (dialog != null) {
         window = dialog.getWindow();
      } else {
         window = null;
      }

      if (window != null) {
         try {
            // FEATURE_NO_TITLE must be requested before super.onActivityCreated sets the dialog
            // content, and the catch covers a window that already has content.
            window.requestFeature(Window.FEATURE_NO_TITLE);
         } catch (Exception e) {
            Log.e("BaseDialogFragment", "requestFeature exception : " + e);
         }
      }

      // The base call comes last so the title feature is already requested when the dialog content
      // is set.
      super.onActivityCreated(savedInstanceState);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment machinery, not the inflater, adds the view to
      // its parent.
      return inflater.inflate(this.layoutRes, container, false);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing the flag here, as well as in onDismiss, lets the same instance be shown again
      // after its view is torn down.
      this.showing = false;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      this.showing = false;
   }

   @Override
   public void onStart() {
      try {
         super.onStart();
         // This runs after super.onStart, so it applies each time the fragment starts. Both back
         // press and outside touch are disabled.
         this.setCancelable(false);
         Dialog dialog = this.getDialog();
         if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
         }
      } catch (Exception e) {
         e.printStackTrace();
         Log.d("BaseDialogFragment", "onStart exception, exception message = " + e.getMessage());
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Every subclass must be a CommonDialog; any other subclass throws ClassCastException here.
      CommonDialog dialog = (CommonDialog)this;
      dialog.getBinding().contentLayout.setBackground(ContextCompat.getDrawable(dialog.requireContext(), R.drawable.bg_dialog));
      dialog.getBinding().tvConfirm.setBackground(ContextCompat.getDrawable(dialog.requireContext(), R.drawable.bg_dialog_button));
      dialog.getBinding().tvCancel.setBackground(ContextCompat.getDrawable(dialog.requireContext(), R.drawable.bg_dialog_button_cancel));
      Bundle arguments = dialog.getArguments();
      if (arguments != null) {
         Uri headerIconUri = (Uri)arguments.getParcelable("header_icon_uri");
      }

      arguments = dialog.getArguments();
      CharSequence title;
      if (arguments != null) {
         title = arguments.getCharSequence("title");
      } else {
         title = null;
      }

      arguments = dialog.getArguments();
      CharSequence message;
      if (arguments != null) {
         message = arguments.getCharSequence("message");
      } else {
         message = null;
      }

      // getInt returns 0 for a missing key, so messageGravity is 0, not null, whenever arguments
      // exist. It is null only when there are no arguments at all.
      BaseBundle baseArguments = dialog.getArguments();
      Integer messageGravity;
      if (baseArguments != null) {
         messageGravity = baseArguments.getInt("message_gravity");
      } else {
         messageGravity = null;
      }

      arguments = dialog.getArguments();
      // Defaults to false. When true, the cancel button is hidden at the end of this method, even
      // if negative text was supplied.
      dialog.disableCancel = arguments != null ? arguments.getBoolean("disable_cancel", false) : false;

      baseArguments = dialog.getArguments();
      if (baseArguments != null) {
         baseArguments.getInt("title_color");
      }

      arguments = dialog.getArguments();
      // Defaults to true when the key or the whole bundle is missing.
      dialog.cancelable = arguments != null ? arguments.getBoolean("is_dismiss_after_click", true) : true;

      // Without a title the message takes the title's place
      if (title != null && title.length() != 0) {
         dialog.getBinding().tvTitle.setText(title);
         // With a title, the message keeps its own view and the given gravity.
         dialog.setupTextView(dialog.getBinding().tvMessage, message, messageGravity);
      } else {
         // The title view shows the message instead.
         dialog.getBinding().tvMessage.setVisibility(View.GONE);
         dialog.setupTextView(dialog.getBinding().tvTitle, message, messageGravity);
      }

      arguments = dialog.getArguments();
      CharSequence positiveText;
      if (arguments != null) {
         positiveText = arguments.getCharSequence("positive_text");
      } else {
         positiveText = null;
      }

      // getBoolean defaults to false. So when arguments exist but have neither positive_text nor
      // show_default_confirm, the confirm button is hidden. Only a null bundle leaves it at its
      // layout visibility.
      arguments = dialog.getArguments();
      Boolean showDefaultConfirm;
      if (arguments != null) {
         showDefaultConfirm = Boolean.valueOf(arguments.getBoolean("show_default_confirm"));
      } else {
         showDefaultConfirm = null;
      }

      // Custom positive text wins over show_default_confirm. The button is only hidden when there
      // is no text and the flag is explicitly false.
      if (positiveText != null && positiveText.length() != 0) {
         dialog.getBinding().tvConfirm.setText(positiveText);
      } else if (Intrinsics.areEqual(showDefaultConfirm, Boolean.FALSE)) {
         dialog.getBinding().tvConfirm.setVisibility(View.GONE);
      }

      arguments = dialog.getArguments();
      CharSequence negativeText;
      if (arguments != null) {
         negativeText = arguments.getCharSequence("negative_text");
      } else {
         negativeText = null;
      }

      arguments = dialog.getArguments();
      Boolean showDefaultCancel;
      if (arguments != null) {
         // Boxed from getBoolean, so a missing key gives FALSE, which leaves the button at its
         // layout visibility.
         showDefaultCancel = arguments.getBoolean("show_default_cancel");
      } else {
         showDefaultCancel = null;
      }

      // Without custom text or show_default_cancel, the button keeps its layout visibility.
      if (negativeText != null && negativeText.length() != 0) {
         dialog.getBinding().tvCancel.setText(negativeText);
         dialog.getBinding().tvCancel.setVisibility(View.VISIBLE);
      } else if (Intrinsics.areEqual(showDefaultCancel, Boolean.TRUE)) {
         dialog.getBinding().tvCancel.setVisibility(View.VISIBLE);
      }

      // This check runs after the text branches, so disable_cancel always overrides negative_text
      // and show_default_cancel.
      if (dialog.disableCancel) {
         dialog.getBinding().tvCancel.setVisibility(View.GONE);
      }

      // The sub block is hidden for every dialog built on this base.
      ViewExt.setVisible(dialog.getBinding().flSubBlock, false);
   }

   @Override
   public final int show(FragmentTransaction transaction, String tag) {
      int result;
      // The show is refused when this instance is already showing, added or visible. A refused
      // show returns -1 without touching the transaction.
      if (!this.showing && !this.isAdded() && !this.isVisible()) {
         this.showing = true;

         try {
            result = super.show(transaction, tag);
         } catch (Exception e) {
            e.printStackTrace();
            this.dismissAllowingStateLoss();
            // A failed show also returns -1, so callers cannot tell a failure from a refusal.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      if (!this.showing && !this.isAdded() && !this.isVisible()) {
         this.showing = true;
         // Any fragment already holding this tag is removed in the same transaction, so after the
         // commit only this one holds the tag.
         FragmentTransaction transaction = manager.beginTransaction();
         Fragment existing = manager.findFragmentByTag(tag);
         if (existing != null) {
            transaction.remove(existing);
         }

         try {
            transaction.add(this, tag);
            // commitAllowingStateLoss lets the commit go through after the activity has saved its
            // state instead of throwing IllegalStateException.
            transaction.commitAllowingStateLoss();
         } catch (Exception e) {
            e.printStackTrace();
            this.dismissAllowingStateLoss();
         }

      }
   }
}
