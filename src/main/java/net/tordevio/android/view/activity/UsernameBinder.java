package net.tordevio.android.view.activity;

import android.widget.TextView;

import b.e.b.k;
import b.j_2;
import b.t;

import java.util.Arrays;

import net.tordevio.android.network.models.response.user.UserModel;
import net.tordevio.android.utils.UserSession;

@j_2(a = "\0\u0010\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0002H\n\u00a2\u0006\u0002\b\u0004", b = {"<anonymous>", "", "Lorg/jetbrains/anko/AnkoAsyncContext;", "Lnet/tordevio/android/view/activity/MainActivity;", "invoke"})
final class UsernameBinder extends k implements b.e.a.b_2 {
    final TextView usernameView;

    UsernameBinder(TextView usernameView) {
        super(1);
        this.usernameView = usernameView;
    }

    @Override
    public Object a(Object o) {
        a((org.jetbrains.anko.AnkoAsyncContext) o);
        return t.a;
    }

    public final void a(org.jetbrains.anko.AnkoAsyncContext<MainActivity> receiver) {
        UserModel user = UserSession.UserSessionHolder.getInstance().getUser();
        @j_2(a = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", b = {"<anonymous>", "", "it", "Lnet/tordevio/android/view/activity/MainActivity;", "invoke"})
        final class ActivityUsernameBinder extends k implements b.e.a.b_2 {
            ActivityUsernameBinder() {
                super(1);
            }

            @Override
            public Object a(Object o) {
                a((MainActivity) o);
                return t.a;
            }

            public final void a(MainActivity it) {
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
