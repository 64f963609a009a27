package A3;

import android.content.Context;
import android.content.Intent;

import com.onesignal.NotificationOpenedListener;
import com.onesignal.PushNotification;
import com.onesignal.m1_2;
import com.velbenia.telugucalendarpanchangam2019.ArticleDetail;
import com.velbenia.telugucalendarpanchangam2019.NotificationDetail;

import org.json.JSONObject;

/**
 * Opens the screen an opened push notification points to: a "NewsURL" in its data opens
 * NotificationDetail with that URL, an "ArticleID" opens ArticleDetail for that article alone.
 * Anything else opens nothing.
 */
public final class NotificationOpenedHandler implements NotificationOpenedListener {
    public final int kind;

    public NotificationOpenedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void notificationOpened(PushNotification notification) {
        switch (this.kind) {
            case 14: {
                Context context = m1_2.appContext;
                JSONObject data = notification.additionalData;
                String newsUrl = data == null ? "" : data.optString("NewsURL");
                String articleId = data == null ? "" : data.optString("ArticleID");
                Intent intent;
                if (!newsUrl.isEmpty()) {
                    intent = new Intent(context, NotificationDetail.class);
                    intent.putExtra("NewsURL", newsUrl);
                    intent.putExtra("IsNotification", 1);
                } else if (!articleId.isEmpty()) {
                    intent = new Intent(context, ArticleDetail.class);
                    intent.putExtra("ArticleID", articleId);
                    intent.putExtra("ArrayArticleIDs", new int[0]);
                    intent.putExtra("SelectedIndex", -2);
                    intent.putExtra("ArticleTypeIDForDetail", "100");
                } else {
                    return;
                }
                // Started from the application context, so it needs a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
