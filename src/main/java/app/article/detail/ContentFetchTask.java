/*
 * Fetches one screen's list JSON and turns it into list rows, then routes row taps. The
 * constructor used fixes variant and the screen; onPreExecute shows the progress dialog and finds
 * the list view; doInBackground leaves either responseText or errorMessage set; onPostExecute
 * parses by variant, fills items and, for articles and stories, articleIds, then installs the
 * adapter and itself as click listener. onItemClick reads items and articleIds by row position, so
 * it relies on a successful onPostExecute having filled them in matching order.
 */
package app.article.detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.velbenia.telugucalendarpanchangam2019.ArticleDetail;
import com.velbenia.telugucalendarpanchangam2019.ArticleList;
import com.velbenia.telugucalendarpanchangam2019.BhagavadGitaList;
import com.velbenia.telugucalendarpanchangam2019.QuizListActivity;
import com.velbenia.telugucalendarpanchangam2019.R;
import com.velbenia.telugucalendarpanchangam2019.RamayanamDetail;
import com.velbenia.telugucalendarpanchangam2019.RamayanamList;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads a list screen's JSON from the URL passed to execute() and fills its list: articles and
 * stories (array "ArticleData": Title, ArticleID, ThumbnailURL) as ItemAdapter kind 0 rows, quizzes
 * ("QuizData": QuizURL, ImageURL) as ItemAdapter kind 1 rows, slokas ("SlokaData": SlokaTitle,
 * SlokaID) as GitaSlokaAdapter buttons. A row tap opens the article, the story or the quiz URL; a
 * sloka button opens itself (ContentClickListener 4). A failed fetch shows the screen's error panel,
 * whose retry button runs a new task.
 */
public final class ContentFetchTask extends AsyncTask implements AdapterView.OnItemClickListener {
    // 0 ArticleList, 1 RamayanamList, 2 QuizListActivity, 3 BhagavadGitaList
    public final int variant;
    /**
     * Each constructor stores its screen here; onPostExecute and onItemClick cast it back to the
     * concrete screen class chosen by variant, so variant and this field must always agree.
     */
    public final g.g_2 activity;
    public String errorMessage;
    public String responseText;
    public final ProgressDialog progressDialog;
    /**
     * Looked up in onPreExecute, which AsyncTask runs on the UI thread before doInBackground, so
     * it is set by the time onPostExecute fills it.
     */
    public AbsListView listView;
    // One HashMap of String values per row
    public ArrayList items;
    // The rows' ArticleIDs, handed to the detail screen for previous / next
    public int[] articleIds;

    public ContentFetchTask(ArticleList activity) {
        this.variant = 0;
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
    }

    public ContentFetchTask(RamayanamList activity) {
        this.variant = 1;
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
    }

    public ContentFetchTask(QuizListActivity activity) {
        this.variant = 2;
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
    }

    public ContentFetchTask(BhagavadGitaList activity) {
        this.variant = 3;
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        this.progressDialog.setMessage("Loading...");
        this.progressDialog.show();
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.listView = (AbsListView) this.activity.findViewById(R.id.contentList);
    }

    /**
     * Runs off the UI thread and reads only the first URL. On HTTP 200 the body is kept in
     * responseText; any other status or an exception sets errorMessage.
     */
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        // Callers pass either a String[] or a single String, so the URL is read as an element
        try {
            // The connection is wrapped by Firebase Performance so the request is measured; only
            // params[0] is used, and a cast failure or bad URL lands in the catch below.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL((String) params[0]).openConnection());
            connection.setRequestMethod("GET");
            int status = connection.getResponseCode();
            // Any non-200 status, for example 404, leaves errorMessage as "HTTP 404" and
            // responseText null, which onPostExecute treats as a failure.
            if (status != 200) {
                this.errorMessage = "HTTP " + status;
                return null;
            }
            InputStream stream = new BufferedInputStream(connection.getInputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            // readLine drops line breaks, so the body is stored as the lines joined with nothing
            // between them.
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            stream.close();
            this.responseText = body.toString();
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so errorMessage is still
            // non-null and the failure is still detected.
            this.errorMessage = String.valueOf(e.getMessage());
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        // Dismissed first so the dialog closes on the success and failure paths alike.
        this.progressDialog.dismiss();
        LinearLayout errorPanel;
        // The Bhagavad Gita screen keeps its error panel in a differently named field, hence the
        // separate default branch.
        switch (this.variant) {
            case 0:
                errorPanel = ((ArticleList) this.activity).listContainer;
                break;
            case 1:
                errorPanel = ((RamayanamList) this.activity).listContainer;
                break;
            case 2:
                errorPanel = ((QuizListActivity) this.activity).listContainer;
                break;
            default:
                errorPanel = ((BhagavadGitaList) this.activity).listLayout;
                break;
        }
        if (this.errorMessage == null) {
            try {
                // Any missing key, wrong type or malformed JSON throws into the catch below and
                // shows the error panel; items may then hold the rows parsed before the failure.
                JSONObject json = new JSONObject(this.responseText);
                this.items = new ArrayList();
                switch (this.variant) {
                    case 0:
                    case 1: {
                        JSONArray rows = json.getJSONArray("ArticleData");
                        // Sized to the row count and filled at the same index as items, so a
                        // tapped list position maps straight to its id in the array the detail
                        // screen gets.
                        this.articleIds = new int[rows.length()];
                        for (int index = 0; index < rows.length(); index++) {
                            JSONObject row = rows.getJSONObject(index);
                            HashMap item = new HashMap();
                            item.put("Title", row.getString("Title"));
                            item.put("ArticleID", row.getString("ArticleID"));
                            item.put("ThumbnailURL", row.getString("ThumbnailURL"));
                            this.items.add(item);
                            // The id is parsed again as an int for the array, for example "42"
                            // becomes 42; a non-numeric ArticleID throws NumberFormatException and
                            // the screen shows the error panel.
                            this.articleIds[index] = Integer.parseInt(row.getString("ArticleID"));
                        }
                        ItemAdapter adapter = new ItemAdapter(0);
                        adapter.items = this.items;
                        adapter.inflater = LayoutInflater.from(this.activity);
                        this.listView.setAdapter(adapter);
                        this.listView.setOnItemClickListener(this);
                        break;
                    }
                    case 2: {
                        JSONArray rows = json.getJSONArray("QuizData");
                        for (int index = 0; index < rows.length(); index++) {
                            JSONObject row = rows.getJSONObject(index);
                            HashMap item = new HashMap();
                            item.put("QuizURL", row.getString("QuizURL"));
                            item.put("ImageURL", row.getString("ImageURL"));
                            this.items.add(item);
                        }
                        ItemAdapter adapter = new ItemAdapter(1);
                        adapter.items = this.items;
                        adapter.inflater = LayoutInflater.from(this.activity);
                        this.listView.setAdapter(adapter);
                        this.listView.setOnItemClickListener(this);
                        break;
                    }
                    default: {
                        JSONArray rows = json.getJSONArray("SlokaData");
                        for (int index = 0; index < rows.length(); index++) {
                            JSONObject row = rows.getJSONObject(index);
                            HashMap item = new HashMap();
                            item.put("SlokaTitle", row.getString("SlokaTitle"));
                            item.put("SlokaID", row.getString("SlokaID"));
                            this.items.add(item);
                        }
                        // Sloka rows get their own adapter, which is handed this task; no item
                        // click listener is registered here for this variant.
                        this.listView.setAdapter(new GitaSlokaAdapter(this, (BhagavadGitaList) this.activity, this.items));
                        break;
                    }
                }
                // Success hides the panel and returns so the line that shows it is skipped.
                errorPanel.setVisibility(View.GONE);
                return;
            } catch (Exception e) {
                this.errorMessage = String.valueOf(e.getMessage());
            }
        }
        // The panel holds the retry button
        errorPanel.setVisibility(View.VISIBLE);
    }

    /**
     * A row tap: an article or story opens its detail screen with the list's ids (for previous /
     * next), a quiz opens its URL.
     */
    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position indexes items directly, which holds because the adapters were given this
        // same list.
        HashMap item = (HashMap) this.items.get(position);
        switch (this.variant) {
            case 0: {
                ArticleList articleList = (ArticleList) this.activity;
                Intent intent = new Intent(articleList, ArticleDetail.class);
                intent.putExtra("ArticleID", (String) item.get("ArticleID"));
                intent.putExtra("ArrayArticleIDs", this.articleIds);
                intent.putExtra("SelectedIndex", position);
                // The screen's own article type id is passed on so the detail screen knows which
                // list the ids came from.
                intent.putExtra("ArticleTypeIDForDetail", articleList.articleTypeId);
                articleList.startActivity(intent);
                return;
            }
            case 1: {
                RamayanamList ramayanamList = (RamayanamList) this.activity;
                Intent intent = new Intent(ramayanamList, RamayanamDetail.class);
                intent.putExtra("ArticleID", (String) item.get("ArticleID"));
                intent.putExtra("ArrayArticleIDs", this.articleIds);
                intent.putExtra("SelectedIndex", position);
                intent.putExtra("ArticleTypeIDForDetail", ramayanamList.articleTypeId);
                ramayanamList.startActivity(intent);
                return;
            }
            default:
                // Quiz rows hold only QuizURL and ImageURL, so this branch opens the tapped quiz's
                // URL.
                CalendarUtils.openInCustomTabOrWebview(this.activity, (String) item.get("QuizURL"));
        }
    }
}
