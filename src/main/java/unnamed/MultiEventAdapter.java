/*
 * Holds one captured target and a kind, so one class can act as a player listener event, a task
 * continuation or a variable lookup. invoke uses kind: 0 reports device info, and any other value
 * reports surface size from a player state. then treats the target as a FirebaseRemoteConfig.
 * After a successful task it clears d, pushes experiments from the activated config to b, and
 * publishes rollout state. get passes names to an expression resolver.
 */
package unnamed;

import android.util.Log;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.evaluable.VariableProvider;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class MultiEventAdapter implements ListenerSet.Event, Continuation, VariableProvider {
    public final int kind;
    public final Object target;

    public MultiEventAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) target);
                return;
            default:
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) target;
                ((Player.Listener) obj).onSurfaceSizeChanged(state.surfaceSize.getWidth(), state.surfaceSize.getHeight());
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
        Objects.requireNonNull(firebaseRemoteConfig);
        // A failed task skips every update and yields FALSE. A successful one yields TRUE even
        // when the result is null or the experiment update fails, because those cases are only
        // logged.
        if (task.isSuccessful()) {
            // d is cleared before the result is checked, so it is emptied even when the config
            // turns out to be null.
            firebaseRemoteConfig.d.clear();
            ConfigContainer configContainer = (ConfigContainer) task.getResult();
            if (configContainer == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            } else {
                JSONArray abtExperiments = configContainer.getAbtExperiments();
                // Experiments are pushed only when b is set. A JSONException (unparsable JSON) or
                // an AbtException (update refused) is logged and does not stop the rollout publish
                // below.
                if (firebaseRemoteConfig.b != null) {
                    try {
                        List<Map<String, String>> experiments = FirebaseRemoteConfig.b(abtExperiments);
                        firebaseRemoteConfig.b.replaceAllExperiments(experiments);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
                // Runs for every non-null config, whether or not the experiments were updated.
                firebaseRemoteConfig.l.publishActiveRolloutsState(configContainer);
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override // com.yandex.div.evaluable.VariableProvider
    public final Object get(String str) {
        return ExpressionResolverImpl.a((ExpressionResolverImpl) this.target, str);
    }
}
