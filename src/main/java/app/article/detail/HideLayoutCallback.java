package app.article.detail;

import android.view.View;
import android.widget.LinearLayout;

public final class HideLayoutCallback extends N1.b_2 {
   public final LinearLayout layout;

   public HideLayoutCallback(LinearLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void b(N1.j_2 error) {
      // Any error hides the layout; GONE also frees its space.
      this.layout.setVisibility(View.GONE);
   }
}
