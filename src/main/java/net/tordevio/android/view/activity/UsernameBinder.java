package net.tordevio.android.view.activity;

import android.widget.TextView;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

import net.tordevio.android.network.models.response.user.UserModel;
import net.tordevio.android.utils.UserSession;

@Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0002H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "Lorg/jetbrains/anko/AnkoAsyncContext;", "Lnet/tordevio/android/view/activity/MainActivity;", "invoke"})
final class UsernameBinder extends Lambda implements Function1 {
    final TextView usernameView;

    UsernameBinder(TextView usernameView) {
        super(1);
        this.usernameView = usernameView;
    }

    @Override
    public Object invoke(Object o) {
        loadUser((org.jetbrains.anko.AnkoAsyncContext) o);
        return Unit.INSTANCE;
    }

    public final void loadUser(org.jetbrains.anko.AnkoAsyncContext<MainActivity> receiver) {
        UserModel user = UserSession.UserSessionHolder.getInstance().getUser();
        @Metadata(d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "Lnet/tordevio/android/view/activity/MainActivity;", "invoke"})
        final class ActivityUsernameBinder extends Lambda implements Function1 {
            ActivityUsernameBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                bind((MainActivity) o);
                return Unit.INSTANCE;
            }

            public final void bind(MainActivity it) {
                if (user != null) {
                    TextView txtUsername = UsernameBinder.this.usernameView;
                    // Empty first name falls back to a default label, empty last name to nothing
                    Object[] args = {user.getFirst_name().length() == 0 ? "Demo Store" : user.getFirst_name(),
                            user.getLast_name().length() == 0 ? "" : user.getLast_name()};
                    String name = String.format("%s %s", Arrays.copyOf(args, args.length));
                    txtUsername.setText(name);
                }
                return;
            }
        }
        org.jetbrains.anko.AsyncKt.uiThread(receiver, new ActivityUsernameBinder());
        return;
    }
}
