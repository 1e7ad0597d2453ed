/*
 * Wraps platform window insets behind a version-aware facade. Each wrapper delegates to one
 * WindowInsetsHolder implementation chosen by SDK level when it is built. Copying rebuilds the
 * same implementation class around the new wrapper. A static factory turns platform WindowInsets
 * into a wrapper and, given an attached view, feeds the view's root insets and root view into it.
 * Further helpers shrink insets by margins and unwrap back to the platform object, and equality
 * and hashing delegate to the held implementation.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
   /**
    * Never null after either constructor. Each implementation is created with this wrapper as its
    * owner.
    */
   public final WindowInsetsHolder impl;
   /**
    * A shared static, chosen once in the static block by SDK level.
    */
   public static WindowInsetsCompat platformInsets;

   /**
    * The copy constructor tests the source implementation from newest level to oldest and rebuilds
    * the first match. For example, on SDK 33 a WindowInsetsApi31 source fails the 35 and 34 tests
    * and is copied as WindowInsetsApi31.
    */
   public WindowInsetsCompat(WindowInsetsCompat insets) {
      if (insets != null) {
         WindowInsetsHolder compatInsetsImpl = insets.impl;
         WindowInsetsHolder copiedImpl;
         if (Build.VERSION.SDK_INT >= 35 && compatInsetsImpl instanceof BoundingRectsInsets) {
            copiedImpl = new BoundingRectsInsets(this, (BoundingRectsInsets)compatInsetsImpl);
         } else if (Build.VERSION.SDK_INT >= 34 && compatInsetsImpl instanceof WindowInsetsApi34) {
            copiedImpl = new WindowInsetsApi34(this, (WindowInsetsApi34)compatInsetsImpl);
         } else if (Build.VERSION.SDK_INT >= 31 && compatInsetsImpl instanceof WindowInsetsApi31) {
            copiedImpl = new WindowInsetsApi31(this, (WindowInsetsApi31)compatInsetsImpl);
         } else if (Build.VERSION.SDK_INT >= 30 && compatInsetsImpl instanceof WindowInsetsApi30) {
            copiedImpl = new WindowInsetsApi30(this, (WindowInsetsApi30)compatInsetsImpl);
         } else if (compatInsetsImpl instanceof WindowInsetsApi28) {
            copiedImpl = new WindowInsetsApi28(this, (WindowInsetsApi28)compatInsetsImpl);
         } else if (compatInsetsImpl instanceof WindowInsetsApi24) {
            copiedImpl = new WindowInsetsApi24(this, (WindowInsetsApi24)compatInsetsImpl);
         } else if (compatInsetsImpl instanceof WindowInsetsApi21) {
            copiedImpl = new WindowInsetsApi21(this, (WindowInsetsApi21)compatInsetsImpl);
         } else if (compatInsetsImpl instanceof WindowInsetsApi20) {
            copiedImpl = new WindowInsetsApi20(this, (WindowInsetsApi20)compatInsetsImpl);
         } else {
            // An unmatched implementation becomes a bare holder that receives nothing from the
            // source.
            copiedImpl = new WindowInsetsHolder(this);
         }

         this.impl = copiedImpl;
         // Runs after impl is assigned, so the source implementation is handed a fully built
         // wrapper.
         compatInsetsImpl.setConsumed(this);
      } else {
         // A null source gives an empty holder instead of an exception.
         this.impl = new WindowInsetsHolder(this);
      }
   }

   /**
    * Wraps platform insets and throws NullPointerException if they are null. A null or detached
    * view gets the plain wrap. An attached view also has its root insets and root view applied to
    * the new implementation, which then resets and takes a type mask from the window's system UI
    * visibility.
    */
   public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets windowInsets, View view) {
      WindowInsetsCompat insets = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
      if (view != null && view.isAttachedToWindow()) {
         int flags = ViewCompatHelper.NO_FLAGS;
         WindowInsetsCompat rootInsets = WindowInsetsHelper.getWindowInsets(view);
         WindowInsetsHolder impl = insets.impl;
         impl.setInsetsFrom(rootInsets);
         View rootView = view.getRootView();
         impl.onApplyToView(rootView);
         impl.installOn(rootView);
         impl.reset();
         // The type mask is set only after reset, as the last step.
         impl.setTypeMask(view.getWindowSystemUiVisibility());
      }

      return insets;
   }

   /**
    * Reduces each side by its margin and clamps at 0, returning the same object when no side
    * changes. For example, left 10 with margin 4 gives 6, and top 3 with margin 5 gives 0 instead
    * of -2. A negative margin makes that side larger.
    */
   public static InsetsCompat subtractInsets(InsetsCompat insets, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
      int maxLeft = Math.max(0, insets.left - leftMargin);
      int maxTop = Math.max(0, insets.top - topMargin);
      int maxRight = Math.max(0, insets.right - rightMargin);
      int maxBottom = Math.max(0, insets.bottom - bottomMargin);
      return maxLeft == insets.left && maxTop == insets.top && maxRight == insets.right && maxBottom == insets.bottom ? insets : InsetsCompat.of(maxLeft, maxTop, maxRight, maxBottom);
   }

   /**
    * Returns the platform object only when the implementation is a WindowInsetsApi20, and null
    * otherwise, for example for a bare holder.
    */
   public final WindowInsets toWindowInsets() {
      WindowInsetsHolder holder = this.impl;
      if (holder instanceof WindowInsetsApi20) {
         WindowInsetsApi20 api20 = (WindowInsetsApi20) holder;
         return api20.platformInsets;
      } else {
         return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean equal;
         if (other instanceof WindowInsetsCompat) {
            WindowInsetsCompat that = (WindowInsetsCompat) other;
            // Equality delegates entirely to the implementations. Two distinct wrappers are equal
            // when their implementations are equal.
            if (Objects.equals(this.impl, that.impl)) {
               equal = true;
               return equal;
            }
         }

         equal = false;
         return equal;
      }
   }

   @Override
   public int hashCode() {
      // Consistent with equals, because it hashes only the implementation.
      return this.impl == null ? 0 : this.impl.hashCode();
   }

   static {
      if (Build.VERSION.SDK_INT >= 34) {
         platformInsets = WindowInsetsApi34.INSTANCE;
      } else if (Build.VERSION.SDK_INT >= 30) {
         platformInsets = WindowInsetsApi30.INSTANCE;
      } else {
         platformInsets = WindowInsetsHolder.CONSUMED;
      }

   }

   /**
    * Builds the newest implementation the device SDK allows. Every SDK below 30 uses
    * WindowInsetsApi28. For example, SDK 32 fails the 35 and 34 tests and gets WindowInsetsApi31.
    */
   public WindowInsetsCompat(WindowInsets insets) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 35) {
         this.impl = new BoundingRectsInsets(this, insets);
         return;
      }
      if (sdk >= 34) {
         this.impl = new WindowInsetsApi34(this, insets);
         return;
      }
      if (sdk >= 31) {
         this.impl = new WindowInsetsApi31(this, insets);
         return;
      }
      if (sdk >= 30) {
         this.impl = new WindowInsetsApi30(this, insets);
         return;
      }
      this.impl = new WindowInsetsApi28(this, insets);
   }
}
