package net.tordevio.android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.io.Serializable;
import java.util.HashMap;

import net.tordevio.android.util.CommonActivityKt;
import net.tordevio.android.utils.GoogleApiHolder;
import net.tordevio.android.utils.MyLoading;
import net.tordevio.android.view.fragment.BusinessInfoFragment;
import net.tordevio.android.view.fragment.FeedbackFragment;
import net.tordevio.android.view.fragment.NotificationFragment;
import net.tordevio.android.view.fragment.ProductSrvsFragment;
import net.tordevio.android.view.fragment.PromotionFragment;
import net.tordevio.android.view.fragment.SettingFragment;

@Metadata(d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 /2\u00020\u00012\u00020\u0002:\u0002/0B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001cH\u0002J\b\u0010\u001d\u001a\u00020\u001aH\u0002J\"\u0010\u001e\u001a\u00020\u001a2\u0006\u0010\u001f\u001a\u00020\u00182\u0006\u0010 \u001a\u00020\u00182\b\u0010!\u001a\u0004\u0018\u00010\"H\u0014J\b\u0010#\u001a\u00020\u001aH\u0016J\u0012\u0010$\u001a\u00020\u001a2\b\u0010%\u001a\u0004\u0018\u00010&H\u0014J\u0010\u0010'\u001a\u00020\t2\u0006\u0010(\u001a\u00020)H\u0016J\u000e\u0010*\u001a\u00020\u001a2\u0006\u0010+\u001a\u00020\u0005J\u0012\u0010,\u001a\u00020\u001a2\b\u0010-\u001a\u0004\u0018\u00010.H\u0002R\u0016\u0010\u0004\u001a\u0004\u0018\u00010\u00058BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0006\u0010\u0007R\u0014\u0010\b\u001a\u00020\t8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\nR\u001a\u0010\u000b\u001a\u00020\fX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0011\u001a\u0004\u0018\u00010\u00128BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0015\u001a\u0004\u0018\u00010\u00128BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0014R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00061", d2 = {"Lnet/tordevio/android/view/activity/MainActivity;", "Lnet/tordevio/android/view/activity/BaseActivity;", "Landroid/support/design/widget/NavigationView$OnNavigationItemSelectedListener;", "()V", "initialMenuPage", "Lnet/tordevio/android/view/activity/MainActivity$NavigationMenuPage;", "getInitialMenuPage", "()Lnet/tordevio/android/view/activity/MainActivity$NavigationMenuPage;", "isOpenEditUser", "", "()Z", "mNavigationView", "Landroid/support/design/widget/NavigationView;", "getMNavigationView", "()Landroid/support/design/widget/NavigationView;", "setMNavigationView", "(Landroid/support/design/widget/NavigationView;)V", "promotionId", "", "getPromotionId", "()Ljava/lang/String;", "promotionTitle", "getPromotionTitle", "selectedMenu", "", "handleSignInResult", "", "result", "Lcom/google/android/gms/auth/api/signin/GoogleSignInResult;", "initMenuDisplay", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onNavigationItemSelected", "item", "Landroid/view/MenuItem;", "openPage", "navMenuPage", "replaceFragment", "frag", "Landroid/support/v4/app/Fragment;", "Companion", "NavigationMenuPage", "app_productRelease"})
public final class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final MainActivity.Companion companion = new MainActivity.Companion(null);
    public NavigationView navigationView;
    private HashMap viewCache;
    private int selectedMenu = net.tordevio.android.demo.R.id.nav_loyalty_program;

    public static final int getSelectedMenu(MainActivity activity) {
        return activity.selectedMenu;
    }

    private final void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();
            CharSequence greeting = new StringBuilder().append("Hello, ").append(account != null ? account.getDisplayName() : null).toString();
            Toast.makeText(this, greeting, Toast.LENGTH_SHORT).show();
            GoogleApiHolder.getInstance().connect();
        }
    }

    public static final void setSelectedMenu(MainActivity activity, int selectedMenu) {
        activity.selectedMenu = selectedMenu;
    }

    public static final void replaceFragment(MainActivity activity, Fragment fragment) {
        activity.commitFragment(fragment);
    }

    private final void commitFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().setCustomAnimations(net.tordevio.android.demo.R.anim.fade_in, net.tordevio.android.demo.R.anim.fade_out).replace(net.tordevio.android.demo.R.id.fragment_container, fragment).commit();
        return;
    }

    private final MainActivity.NavigationMenuPage getInitialMenuPage() {
        if (!getIntent().hasExtra("net.tordevio.android.view.activity.initialPageExtra")) {
            return null;
        }
        Serializable serializableExtra = getIntent().getSerializableExtra("net.tordevio.android.view.activity.initialPageExtra");
        // Anything that is not a page counts as no initial page
        return serializableExtra instanceof MainActivity.NavigationMenuPage ? (MainActivity.NavigationMenuPage) serializableExtra : null;
    }

    private final boolean isOpenEditUser() {
        return getIntent().getBooleanExtra("net.tordevio.android.view.activity.openEditUser", false);
    }

    private final String getPromotionId() {
        return !getIntent().hasExtra("promotion_id") ? null : getIntent().getStringExtra("promotion_id");
    }

    private final String getPromotionTitle() {
        return !getIntent().hasExtra("promotion") ? null : getIntent().getStringExtra("promotion");
    }

    private final void initMenuDisplay() {
        MainActivity.NavigationMenuPage navMenuPage = getInitialMenuPage();
        if (navMenuPage == null) {
            navMenuPage = MainActivity.NavigationMenuPage.LOYALTY_PROGRAM_PAGE;
        }
        Fragment fragment = navMenuPage.createFragment();
        selectedMenu = navMenuPage.getMenuId();
        TextView toolbarTitle = (TextView) findCachedView(net.tordevio.android.demo.R.id.tvToolbarTitle);
        toolbarTitle.setText(navMenuPage.getTitle(this));
        getSupportFragmentManager().beginTransaction().add(net.tordevio.android.demo.R.id.fragment_container, fragment).commit();
        MenuItem item = navigationView.getMenu().findItem(selectedMenu);
        item.setChecked(true);
        if (getPromotionId() != null) {
            String promotionTitle = getPromotionTitle();
            if (promotionTitle == null) {
                throw new NullPointerException();
            }
            String promotionId = getPromotionId();
            if (promotionId == null) {
                throw new NullPointerException();
            }
            CommonActivityKt.goToPromotionDetails(this, promotionTitle, promotionId);
            return;
        }
        if (isOpenEditUser()) {
            startActivity(new Intent(this, EditUserActivity.class));
            return;
        }
        return;
    }

    public final void openPage(MainActivity.NavigationMenuPage navMenuPage) {
        if (selectedMenu != navMenuPage.getMenuId()) {
            MenuItem item = navigationView.getMenu().findItem(navMenuPage.getMenuId());
            item.setChecked(true);
            onNavigationItemSelected(item);
            return;
        }
        return;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout layout = (DrawerLayout) findCachedView(net.tordevio.android.demo.R.id.drawer_layout);
        if (!(layout == null)) {
            layout.closeDrawer(Gravity.START);
        }
        @Metadata(d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
        final class MenuSelectionHandler extends Lambda implements Function0 {
            MenuSelectionHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                switchPage();
                return Unit.INSTANCE;
            }

            public final void switchPage() {
                int itemId = item.getItemId();
                MainActivity.NavigationMenuPage navMenuPage = MainActivity.NavigationMenuPage.companion.generateNavigationMenuPage(itemId);
                if (MainActivity.getSelectedMenu(MainActivity.this) != navMenuPage.getMenuId()) {
                    TextView toolbarTitle = (TextView) MainActivity.this.findCachedView(net.tordevio.android.demo.R.id.tvToolbarTitle);
                    toolbarTitle.setText(navMenuPage.getTitle(MainActivity.this));
                    MainActivity.replaceFragment(MainActivity.this, navMenuPage.createFragment());
                }
                MainActivity.setSelectedMenu(MainActivity.this, itemId);
            }
        }
        // Switches the page after 300 ms
        new android.os.Handler().postDelayed(new MenuSelectionHandler()::invoke, 300L);
        return true;
    }

    @Override
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == GoogleApiHolder.signInRequestCode) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
            handleSignInResult(result);
            MyLoading.Companion.getInstance().hideProgressDialog();
        }
        return;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(net.tordevio.android.demo.R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.tordevio.android.demo.R.layout.activity_main);
        setSupportActionBar((Toolbar) findCachedView(net.tordevio.android.demo.R.id.homeToolBar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setDisplayShowTitleEnabled(false);
        }
        Toolbar homeToolBar = (Toolbar) findCachedView(net.tordevio.android.demo.R.id.homeToolBar);
        homeToolBar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), net.tordevio.android.demo.R.drawable.ic_menu_white, null));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, (DrawerLayout) findCachedView(net.tordevio.android.demo.R.id.drawer_layout), (Toolbar) findCachedView(net.tordevio.android.demo.R.id.homeToolBar), net.tordevio.android.demo.R.string.navigation_drawer_open, net.tordevio.android.demo.R.string.navigation_drawer_close);
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CommonActivityKt.hideKeyboard(MainActivity.this);
            }
        });
        toggle.syncState();
        navigationView = (NavigationView) findViewById(net.tordevio.android.demo.R.id.nav_view);
        navigationView.bringToFront();
        navigationView.setNavigationItemSelectedListener(this);
        TextView txtUserName = (TextView) navigationView.getHeaderView(0).findViewById(net.tordevio.android.demo.R.id.txtUserName);
        // Loads the user in the background and shows the name in the drawer header
        org.jetbrains.anko.AsyncKt.doAsync(this, null, new UsernameBinder(txtUserName));
        if (savedInstanceState == null) {
            initMenuDisplay();
        } else {
            // A recreated screen keeps its restored page and checked item; only the title is set again
            selectedMenu = savedInstanceState.getInt("selectedMenu", selectedMenu);
            ((TextView) findCachedView(net.tordevio.android.demo.R.id.tvToolbarTitle)).setText(MainActivity.NavigationMenuPage.companion.generateNavigationMenuPage(selectedMenu).getTitle(this));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedMenu", selectedMenu);
    }

    @Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\b\b\u0086\u0001\u0018\0 \u00152\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0015B\u0011\b\u0002\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eR\u0011\u0010\u0005\u001a\u00020\u00068F\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nj\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012j\u0002\b\u0013j\u0002\b\u0014\u00a8\u0006\u0016", d2 = {"Lnet/tordevio/android/view/activity/MainActivity$NavigationMenuPage;", "", "menuId", "", "(Ljava/lang/String;II)V", "fragment", "Landroid/support/v4/app/Fragment;", "getFragment", "()Landroid/support/v4/app/Fragment;", "getMenuId", "()I", "getTitle", "", "context", "Landroid/content/Context;", "LOYALTY_PROGRAM_PAGE", "NOTIFICATION_PAGE", "PRODUCTS_SERVICES_PAGE", "FEEDBACK_PAGE", "BUSINESS_INFO_PAGE", "SETTING_PAGE", "Companion", "app_productRelease"})
    public static enum NavigationMenuPage {
        LOYALTY_PROGRAM_PAGE(net.tordevio.android.demo.R.id.nav_loyalty_program),
        NOTIFICATION_PAGE(net.tordevio.android.demo.R.id.nav_notification),
        PRODUCTS_SERVICES_PAGE(net.tordevio.android.demo.R.id.nav_product_srvs),
        FEEDBACK_PAGE(net.tordevio.android.demo.R.id.nav_feedback),
        BUSINESS_INFO_PAGE(net.tordevio.android.demo.R.id.nav_business_info),
        SETTING_PAGE(net.tordevio.android.demo.R.id.nav_setting);

        public static final Companion companion = new Companion(null);
        private final int menuId;

        NavigationMenuPage(int menuId) {
            this.menuId = menuId;
        }

        public final Fragment createFragment() {
            switch (this) {
                case LOYALTY_PROGRAM_PAGE:
                    return new PromotionFragment();
                case NOTIFICATION_PAGE:
                    return new NotificationFragment();
                case PRODUCTS_SERVICES_PAGE:
                    return new ProductSrvsFragment();
                case FEEDBACK_PAGE:
                    return new FeedbackFragment();
                case BUSINESS_INFO_PAGE:
                    return new BusinessInfoFragment();
                default:
                    return new SettingFragment();
            }
        }

        public final String getTitle(Context context) {
            switch (this) {
                case LOYALTY_PROGRAM_PAGE:
                    return context.getString(net.tordevio.android.demo.R.string.menu_loyalty_programs);
                case NOTIFICATION_PAGE:
                    return context.getString(net.tordevio.android.demo.R.string.menu_notifications);
                case PRODUCTS_SERVICES_PAGE:
                    return context.getString(net.tordevio.android.demo.R.string.menu_product_srvs);
                case FEEDBACK_PAGE:
                    return context.getString(net.tordevio.android.demo.R.string.menu_feedback);
                case BUSINESS_INFO_PAGE:
                    return context.getString(net.tordevio.android.demo.R.string.menu_business_info);
                default:
                    return context.getString(net.tordevio.android.demo.R.string.menu_setting);
            }
        }

        public final int getMenuId() {
            return this.menuId;
        }

        @Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\b\b\u0001\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lnet/tordevio/android/view/activity/MainActivity$NavigationMenuPage$Companion;", "", "()V", "generateNavigationMenuPage", "Lnet/tordevio/android/view/activity/MainActivity$NavigationMenuPage;", "menuId", "", "app_productRelease"})
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final MainActivity.NavigationMenuPage generateNavigationMenuPage(int menuId) {
                MainActivity.NavigationMenuPage page;
                switch (menuId) {
                    case net.tordevio.android.demo.R.id.nav_business_info:
                        page = MainActivity.NavigationMenuPage.BUSINESS_INFO_PAGE;
                        break;
                    case net.tordevio.android.demo.R.id.nav_feedback:
                        page = MainActivity.NavigationMenuPage.FEEDBACK_PAGE;
                        break;
                    case net.tordevio.android.demo.R.id.nav_loyalty_program:
                        page = MainActivity.NavigationMenuPage.LOYALTY_PROGRAM_PAGE;
                        break;
                    case net.tordevio.android.demo.R.id.nav_notification:
                        page = MainActivity.NavigationMenuPage.NOTIFICATION_PAGE;
                        break;
                    case net.tordevio.android.demo.R.id.nav_product_srvs:
                        page = MainActivity.NavigationMenuPage.PRODUCTS_SERVICES_PAGE;
                        break;
                    default:
                        page = MainActivity.NavigationMenuPage.SETTING_PAGE;
                        break;
                }
                return page;
            }
        }
    }

    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lnet/tordevio/android/view/activity/MainActivity$Companion;", "", "()V", "INITIAL_MENU_PAGE_EXTRA", "", "IS_OPEN_EDIT_USER_EXTRA", "app_productRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
