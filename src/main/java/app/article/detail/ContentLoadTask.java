/*
 * Fetches one JSON article over HTTP in the background and fills either an ArticleDetail or a
 * RamayanamDetail screen with it. The constructor that builds the task decides which screen it
 * fills. onPreExecute shows the loading dialog and caches the two image views. doInBackground
 * stores the raw body on the host's responseText. onPostExecute parses the first ArticleData entry
 * into host fields, then sets the images, the text and the top ad. The variant field is fixed at
 * construction and picks the branch in each of the three callbacks, while errorMessage stays null
 * on success and holds the exception message once the fetch fails.
 */
package app.article.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.velbenia.telugucalendarpanchangam2019.ArticleDetail;
import com.velbenia.telugucalendarpanchangam2019.R;
import com.velbenia.telugucalendarpanchangam2019.RamayanamDetail;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import hpack.HpackEncoder;
import hpack.ImageLoader;
import hpack.ImageRequestBuilder;

public final class ContentLoadTask extends AsyncTask {
    // 0 fills an ArticleDetail screen, 1 a RamayanamDetail screen
    public final int variant;
    /**
     * Looked up in onPreExecute and used in onPostExecute as the target for the article image. It
     * is null until onPreExecute has run.
     */
    public ImageView bottomImage;
    public final Activity host;
    /**
     * Kept on the task so the finally block can disconnect whatever was opened. It stays null if
     * opening the URL threw first.
     */
    public HttpURLConnection connection;
    /**
     * Null means the fetch succeeded, and onPostExecute parses only while it is still null.
     */
    public String errorMessage;
    /**
     * Created with the host as its context, one dialog per task.
     */
    public final ProgressDialog progressDialog;
    /**
     * Target for the main ad image and the view that holds its click listener.
     */
    public ImageView topImage;

    /**
     * Variant 0 makes the task read and write ArticleDetail fields such as responseText and
     * articleJson.
     */
    public ContentLoadTask(ArticleDetail host) {
        this.variant = 0;
        this.errorMessage = null;
        this.host = host;
        this.progressDialog = new ProgressDialog(host);
        this.connection = null;
    }

    /**
     * Variant 1 makes the task read and write RamayanamDetail fields, including audioUrl.
     */
    public ContentLoadTask(RamayanamDetail host) {
        this.variant = 1;
        this.errorMessage = null;
        this.host = host;
        this.progressDialog = new ProgressDialog(host);
        this.connection = null;
    }

    /**
     * Runs off the UI thread and reads only urls[0]. On HTTP 200 the joined body is stored on the
     * host for onPostExecute to parse. Any other status fails as an exception does. The connection
     * is released on every path.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        // Only the first URL is read. An empty array fails at urls[0] inside the try and takes the
        // error path.
        String[] urls = (String[]) params;
        switch (this.variant) {
            case 0: {
                ArticleDetail articleDetail = (ArticleDetail) this.host;
                try {
                    // Wrapped with FirebasePerfUrlConnection.instrument so Firebase Performance
                    // can record the request, then cast back because instrument returns a
                    // URLConnection.
                    this.connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(urls[0]).openConnection());
                    this.connection.setRequestMethod("GET");
                    // getResponseCode sends the request. Only exactly 200 counts as success, so
                    // 204 or a redirect status also ends in the catch.
                    if (this.connection.getResponseCode() == 200) {
                        InputStream stream = new BufferedInputStream(this.connection.getInputStream());
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                        String body = "";
                        String line;
                        // readLine strips line terminators, so the lines "{\"a\":" and "1}" join
                        // into "{\"a\":1}". JSON parsing tolerates this because raw line breaks
                        // between tokens are only whitespace.
                        while ((line = reader.readLine()) != null) {
                            body = body + line;
                        }
                        stream.close();
                        // The body is handed over through the host field, not through the return
                        // value, and onPostExecute reads responseText back from the same host.
                        articleDetail.responseText = body;
                        return null;
                    }
                    // A non-200 status becomes an exception so it shares the catch path, with a
                    // message such as "HTTP 404".
                    throw new IOException("HTTP " + this.connection.getResponseCode());
                } catch (Exception e) {
                    this.errorMessage = e.getMessage();
                    // After cancel(true), AsyncTask calls onCancelled instead of onPostExecute.
                    // The dialog is therefore dismissed here, and the error layout is made visible,
                    // both on the UI thread.
                    cancel(true);
                    this.host.runOnUiThread(() -> {
                        this.progressDialog.dismiss();
                        articleDetail.errorLayout.setVisibility(View.VISIBLE);
                    });
                } finally {
                    // Runs after both the success return and the catch, so the connection is
                    // disconnected on every path that opened one.
                    if (this.connection != null) this.connection.disconnect();
                }
                // Reached only after a failure. onPostExecute never reads the returned value.
                return null;
            }
            default: {
                // Same flow as case 0, writing the body to RamayanamDetail instead.
                RamayanamDetail ramayanamDetail = (RamayanamDetail) this.host;
                try {
                    this.connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(urls[0]).openConnection());
                    this.connection.setRequestMethod("GET");
                    if (this.connection.getResponseCode() == 200) {
                        InputStream stream = new BufferedInputStream(this.connection.getInputStream());
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                        String body = "";
                        String line;
                        while ((line = reader.readLine()) != null) {
                            body = body + line;
                        }
                        stream.close();
                        ramayanamDetail.responseText = body;
                        return null;
                    }
                    throw new IOException("HTTP " + this.connection.getResponseCode());
                } catch (Exception e) {
                    this.errorMessage = e.getMessage();
                    cancel(true);
                    this.host.runOnUiThread(() -> {
                        this.progressDialog.dismiss();
                        ramayanamDetail.errorLayout.setVisibility(View.VISIBLE);
                    });
                } finally {
                    if (this.connection != null) this.connection.disconnect();
                }
                return null;
            }
        }
    }

    /**
     * Every step sits in one try block. A missing JSON key, a non-numeric size or a null setting
     * stops all later view updates, keeps the earlier ones and shows the error panel.
     */
    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        // Shared by both branches. It collects the paragraphs bound for articleContent2 and starts
        // empty on each call.
        String rest = "";
        switch (this.variant) {
            case 0: {
                // Dismissed first, so the dialog goes away whether parsing later succeeds or
                // fails.
                this.progressDialog.dismiss();
                ArticleDetail articleDetail = (ArticleDetail) this.host;
                // The error layout is hidden before parsing and shown again if parsing fails.
                articleDetail.errorLayout.setVisibility(View.GONE);
                if (this.errorMessage == null) {
                    try {
                        // Only the first element of ArticleData is used. An empty array, or a body
                        // that is not a JSON object, throws here and shows the error panel.
                        articleDetail.articleJson = new JSONObject(articleDetail.responseText).getJSONArray("ArticleData").getJSONObject(0);
                        articleDetail.title = articleDetail.articleJson.getString("Title");
                        articleDetail.description = articleDetail.articleJson.getString("Description");
                        articleDetail.url = articleDetail.articleJson.getString("URL");
                        articleDetail.imageUrl = articleDetail.articleJson.getString("ImageURL");
                        articleDetail.imageHeight = articleDetail.articleJson.getString("ImageHeight");
                        articleDetail.imageWidth = articleDetail.articleJson.getString("ImageWidth");
                        articleDetail.articleBy = articleDetail.articleJson.getString("ArticleBy");
                        // Analytics events are logged only when launchCode equals "100". The title
                        // markers are tested in order, the first match picks the event name, and
                        // Article_Notify is the fallback.
                        if (articleDetail.launchCode.equals("100")) {
                            if (articleDetail.title.contains("రామాయణం")) {
                                articleDetail.analytics.logEvent("Ramayanam_Notify", null);
                            } else if (articleDetail.title.contains("మహాభారతం")) {
                                articleDetail.analytics.logEvent("Mahabharatham_Notify", null);
                            } else if (articleDetail.title.contains("శ్రీభాగవతం")) {
                                articleDetail.analytics.logEvent("Bhagavatham_Notify", null);
                            } else {
                                articleDetail.analytics.logEvent("Article_Notify", null);
                            }
                        }
                        // An empty ImageURL skips the image entirely and leaves bottomImage as it
                        // was.
                        if (!articleDetail.imageUrl.equals("")) {
                            // Heights up to and including 1000 load without resizing. ImageHeight
                            // must be a decimal integer string, or Integer.valueOf throws
                            // NumberFormatException and the catch shows the error panel.
                            if (Integer.valueOf(articleDetail.imageHeight).intValue() <= 1000) {
                                ImageLoader.getInstance().load(articleDetail.imageUrl).into(this.bottomImage);
                            } else {
                                // Tall images are scaled to the width matching a height of 750
                                int width = (Integer.valueOf(articleDetail.imageWidth).intValue() * 750) / Integer.valueOf(articleDetail.imageHeight).intValue();
                                ImageRequestBuilder load = ImageLoader.getInstance().load(articleDetail.imageUrl);
                                // The request's sizing object is changed in place before into(),
                                // so the resize and the center crop apply to this load.
                                HpackEncoder sizing = load.sizing;
                                sizing.setWidth(width);
                                sizing.centerCrop = true;
                                sizing.centerCropGravity = Gravity.CENTER;
                                load.into(this.bottomImage);
                            }
                        }
                        if (CalendarUtils.showInlineAd != null) {
                            // Only showInlineAd "1" splits the text. Null or any other value shows
                            // the whole description in articleContent.
                            if (CalendarUtils.showInlineAd.equals("1")) {
                                // Paragraph breaks written as "\n\n" are rewritten to "\r\n\r\n",
                                // so the split below treats both separator styles the same.
                                articleDetail.description = articleDetail.description.replace("\n\n", "\r\n\r\n");
                                String[] paragraphs = articleDetail.description.split("\\r\\n\\r\\n");
                                // Articles by this author keep three paragraphs above the second text block
                                if (articleDetail.articleBy.toLowerCase().contains("sampleauthor")) {
                                    // Needs more than three paragraphs to split. With exactly
                                    // three, the whole description stays in articleContent and
                                    // articleContent2 is not set.
                                    if (paragraphs.length > 3) {
                                        ((TextView) articleDetail.findViewById(R.id.articleContent)).setText(paragraphs[0] + "\n\n" + paragraphs[1] + "\n\n" + paragraphs[2] + "\n\n");
                                        for (int index = 3; index < paragraphs.length; index++) {
                                            rest = rest + "\n\n" + paragraphs[index];
                                        }
                                        ((TextView) articleDetail.findViewById(R.id.articleContent2)).setText(rest);
                                    } else {
                                        ((TextView) articleDetail.findViewById(R.id.articleContent)).setText(articleDetail.description);
                                    }
                                } else if (paragraphs.length > 2) {
                                    ((TextView) articleDetail.findViewById(R.id.articleContent)).setText(paragraphs[0] + "\n\n" + paragraphs[1] + "\n\n");
                                    // For the description "A\n\nB\n\nC", articleContent gets
                                    // "A\n\nB\n\n" and rest becomes "\n\nC". Each appended
                                    // paragraph brings its own leading blank line.
                                    for (int index = 2; index < paragraphs.length; index++) {
                                        rest = rest + "\n\n" + paragraphs[index];
                                    }
                                    ((TextView) articleDetail.findViewById(R.id.articleContent2)).setText(rest);
                                } else {
                                    ((TextView) articleDetail.findViewById(R.id.articleContent)).setText(articleDetail.description);
                                }
                            } else {
                                ((TextView) articleDetail.findViewById(R.id.articleContent)).setText(articleDetail.description);
                            }
                        } else {
                            ((TextView) articleDetail.findViewById(R.id.articleContent)).setText(articleDetail.description);
                        }
                        ((TextView) articleDetail.findViewById(R.id.articleTitle)).setText(articleDetail.title);
                        ((TextView) articleDetail.findViewById(R.id.articleBy)).setText("\n\n" + articleDetail.articleBy + "\n\n\n\n\n\n\n\n");
                        // Scrolls back to the top so the newly filled article starts at its title.
                        articleDetail.scrollView.smoothScrollTo(0, 0);
                        // "1" and "2" both load mainAdImageUrl into topImage and differ only in the
                        // listener's second argument. Any other non-null value returns early, and
                        // null leaves topImage untouched.
                        if (CalendarUtils.showMainAd != null) {
                            if (CalendarUtils.showMainAd.equals("1")) {
                                ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(this.topImage);
                                this.topImage.setOnClickListener(new ArticleAdClickListener(this, 0));
                            } else if (CalendarUtils.showMainAd.equals("2")) {
                                ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(this.topImage);
                                this.topImage.setOnClickListener(new ArticleAdClickListener(this, 1));
                            } else {
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // JSONException, NumberFormatException and NullPointerException all land
                        // here alike, and the exception itself is discarded.
                        articleDetail.errorLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            default: {
                this.progressDialog.dismiss();
                RamayanamDetail ramayanamDetail = (RamayanamDetail) this.host;
                ramayanamDetail.errorLayout.setVisibility(View.GONE);
                if (this.errorMessage == null) {
                    try {
                        // Reads the same keys as the article branch, into RamayanamDetail fields.
                        ramayanamDetail.detailJson = new JSONObject(ramayanamDetail.responseText).getJSONArray("ArticleData").getJSONObject(0);
                        ramayanamDetail.title = ramayanamDetail.detailJson.getString("Title");
                        ramayanamDetail.description = ramayanamDetail.detailJson.getString("Description");
                        ramayanamDetail.url = ramayanamDetail.detailJson.getString("URL");
                        ramayanamDetail.imageUrl = ramayanamDetail.detailJson.getString("ImageURL");
                        ramayanamDetail.imageHeight = ramayanamDetail.detailJson.getString("ImageHeight");
                        ramayanamDetail.imageWidth = ramayanamDetail.detailJson.getString("ImageWidth");
                        ramayanamDetail.author = ramayanamDetail.detailJson.getString("ArticleBy");
                        // AudioURL is required on this screen. If it is missing, the fill stops
                        // before the image and text are set, and the error panel shows.
                        ramayanamDetail.audioUrl = ramayanamDetail.detailJson.getString("AudioURL");
                        if (!ramayanamDetail.imageUrl.equals("")) {
                            if (Integer.valueOf(ramayanamDetail.imageHeight).intValue() <= 1000) {
                                ImageLoader.getInstance().load(ramayanamDetail.imageUrl).into(this.bottomImage);
                            } else {
                                // Tall images are scaled to the width matching a height of 750
                                int width = (Integer.valueOf(ramayanamDetail.imageWidth).intValue() * 750) / Integer.valueOf(ramayanamDetail.imageHeight).intValue();
                                ImageRequestBuilder load = ImageLoader.getInstance().load(ramayanamDetail.imageUrl);
                                HpackEncoder sizing = load.sizing;
                                sizing.setWidth(width);
                                sizing.centerCrop = true;
                                sizing.centerCropGravity = Gravity.CENTER;
                                load.into(this.bottomImage);
                            }
                        }
                        // Unlike the article screen, this one always splits the text and never
                        // checks showInlineAd.
                        ramayanamDetail.description = ramayanamDetail.description.replace("\n\n", "\r\n\r\n");
                        String[] paragraphs = ramayanamDetail.description.split("\\r\\n\\r\\n");
                        // Two paragraphs always stay above the break here, since this screen has
                        // no per-author rule.
                        if (paragraphs.length > 2) {
                            ((TextView) ramayanamDetail.findViewById(R.id.articleContent)).setText(paragraphs[0] + "\n\n" + paragraphs[1] + "\n\n");
                            // For five paragraphs this appends paragraphs 2 to 4, each after
                            // "\n\n", into articleContent2.
                            for (int index = 2; index < paragraphs.length; index++) {
                                rest = rest + "\n\n" + paragraphs[index];
                            }
                            ((TextView) ramayanamDetail.findViewById(R.id.articleContent2)).setText(rest);
                        } else {
                            ((TextView) ramayanamDetail.findViewById(R.id.articleContent)).setText(ramayanamDetail.description);
                        }
                        ((TextView) ramayanamDetail.findViewById(R.id.articleTitle)).setText(ramayanamDetail.title);
                        ((TextView) ramayanamDetail.findViewById(R.id.articleBy)).setText("\n\n" + ramayanamDetail.author + "\n\n\n\n\n\n\n\n");
                        ramayanamDetail.scrollView.smoothScrollTo(0, 0);
                        if (CalendarUtils.showMainAd != null) {
                            if (CalendarUtils.showMainAd.equals("1")) {
                                ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(this.topImage);
                                // Uses AdClickListener instead of ArticleAdClickListener. The
                                // second argument is again 0 for "1" and 1 for "2".
                                this.topImage.setOnClickListener(new AdClickListener(this, 0));
                            } else if (CalendarUtils.showMainAd.equals("2")) {
                                ImageLoader.getInstance().load(CalendarUtils.mainAdImageUrl).into(this.topImage);
                                this.topImage.setOnClickListener(new AdClickListener(this, 1));
                            } else {
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Views already updated before the failing step keep their new content.
                        ramayanamDetail.errorLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        ProgressDialog progressDialog = this.progressDialog;
        switch (this.variant) {
            case 0:
                progressDialog.setMessage("Loading...");
                // The dialog is shown before doInBackground starts, because onPreExecute runs
                // first on the UI thread.
                progressDialog.show();
                // Touches outside the dialog do not close it. The task dismisses it itself, on
                // success in onPostExecute and on failure through a post from doInBackground.
                progressDialog.setCanceledOnTouchOutside(false);
                // The views are cached here so onPostExecute can use them. The host's layout must
                // already contain imageViewAd and imageViewArticle.
                this.topImage = (ImageView) ((ArticleDetail) this.host).findViewById(R.id.imageViewAd);
                this.bottomImage = (ImageView) ((ArticleDetail) this.host).findViewById(R.id.imageViewArticle);
                break;
            default:
                progressDialog.setMessage("Loading...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                // Same lookup against the RamayanamDetail layout, which must use the same view
                // ids.
                this.topImage = (ImageView) ((RamayanamDetail) this.host).findViewById(R.id.imageViewAd);
                this.bottomImage = (ImageView) ((RamayanamDetail) this.host).findViewById(R.id.imageViewArticle);
                break;
        }
    }
}
