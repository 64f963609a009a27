// Stand-in for the Firebase Remote Config component: one Repository per namespace ("firebase").
package remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RepositoryProvider {
    public final Context context;
    public final Map<String, Repository> repositories = new HashMap<>();

    public RepositoryProvider(Context context) {
        this.context = context;
    }

    public synchronized Repository get(String namespace) {
        Repository repository = repositories.get(namespace);
        if (repository == null) {
            repository = new Repository(context);
            repositories.put(namespace, repository);
        }
        return repository;
    }
}
