package app.article.detail;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.velbenia.telugucalendarpanchangam2019.BhagavadGitaDetail;
import com.velbenia.telugucalendarpanchangam2019.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Loads one sloka's JSON (array "SlokaData", first entry: SlokaTitle, SlokaDescription) from the
 * URL passed to execute() and shows it on a BhagavadGitaDetail screen. A failed fetch shows the
 * screen's error panel, whose retry button runs a new task.
 */
public final class GitaContentFetchTask extends AsyncTask {
    public final BhagavadGitaDetail activity;
    public final ProgressDialog progressDialog;
    public String errorMessage;
    public String responseText;

    public GitaContentFetchTask(BhagavadGitaDetail activity) {
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        this.progressDialog.setMessage("Loading...");
        this.progressDialog.show();
        this.progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Runs off the UI thread and reads only the first URL. On HTTP 200 the body is kept in
     * responseText; any other status or an exception sets errorMessage.
     */
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        // Callers pass either a String[] or a single String, so the URL is read as an element
        try {
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL((String) params[0]).openConnection());
            connection.setRequestMethod("GET");
            int status = connection.getResponseCode();
            if (status != 200) {
                this.errorMessage = "HTTP " + status;
                return null;
            }
            InputStream stream = new BufferedInputStream(connection.getInputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            stream.close();
            this.responseText = body.toString();
        } catch (Exception e) {
            this.errorMessage = String.valueOf(e.getMessage());
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        this.progressDialog.dismiss();
        if (this.errorMessage == null) {
            try {
                JSONObject sloka = new JSONObject(this.responseText).getJSONArray("SlokaData").getJSONObject(0);
                ((TextView) this.activity.findViewById(R.id.sloka_title)).setText(sloka.getString("SlokaTitle"));
                ((TextView) this.activity.findViewById(R.id.sloka_content)).setText(sloka.getString("SlokaDescription"));
                this.activity.errorLayout.setVisibility(View.GONE);
                return;
            } catch (Exception e) {
                this.errorMessage = String.valueOf(e.getMessage());
            }
        }
        // The panel holds the retry button
        this.activity.errorLayout.setVisibility(View.VISIBLE);
    }
}
