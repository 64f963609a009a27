package app.article.detail;

import android.widget.LinearLayout;

public final class HideLayoutCallback extends N1.b_2 {
   public final LinearLayout layout;

   public HideLayoutCallback(LinearLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void b(N1.j_2 error) {
      // Any error hides the layout; 8 is `View.GONE`, which frees its space.
      this.layout.setVisibility(8);
   }
}
