package net.tordevio.android;

import net.tordevio.android.demo.R;

/**
 * The app's resources under the names the screens use: ViewIds are the R.id values of the views
 * they look up, styleable the R.styleable attribute sets of the custom views.
 */
public final class AppAttrs {

    public static final class ViewIds {
        public static final int addButton = R.id.addButton;
        public static final int addToCartButton = R.id.addToCartButton;
        public static final int add_button = R.id.add_button;
        public static final int amountTextView = R.id.amountTextView;
        public static final int amount_text_view = R.id.amount_text_view;
        public static final int btnAddMoreItem = R.id.btnAddMoreItem;
        public static final int categorySlidingTabLayout = R.id.categorySlidingTabLayout;
        public static final int categoryViewPager = R.id.categoryViewPager;
        public static final int closeImageButton = R.id.closeImageButton;
        public static final int confirmButton = R.id.confirmButton;
        public static final int continueButton = R.id.continueButton;
        public static final int copyRight = R.id.copyRight;
        public static final int countryPicker = R.id.countryPicker;
        public static final int food_title_label = R.id.food_title_label;
        public static final int goToCartButton = R.id.goToCartButton;
        public static final int historyButton = R.id.historyButton;
        public static final int historyRecyclerView = R.id.historyRecyclerView;
        public static final int imageView = R.id.imageView;
        public static final int minusButton = R.id.minusButton;
        public static final int minus_button = R.id.minus_button;
        public static final int otpSentTextView = R.id.otpSentTextView;
        public static final int pb = R.id.pb;
        public static final int phoneEditText = R.id.phoneEditText;
        public static final int priceTextView = R.id.priceTextView;
        public static final int price_text_view = R.id.price_text_view;
        public static final int productDescText = R.id.productDescText;
        public static final int productImageView = R.id.productImageView;
        public static final int productRecyclerView = R.id.productRecyclerView;
        public static final int progressFrameLayout = R.id.progressFrameLayout;
        public static final int promoCodeEditText = R.id.promoCodeEditText;
        public static final int promotionRecyclerView = R.id.promotionRecyclerView;
        public static final int recentActivityProgressLayout = R.id.recentActivityProgressLayout;
        public static final int recentActivityText = R.id.recentActivityText;
        public static final int redeemTitleText = R.id.redeemTitleText;
        public static final int resendText = R.id.resendText;
        public static final int reserveButton = R.id.reserveButton;
        public static final int rightButtonBar = R.id.rightButtonBar;
        public static final int selectLocationTextView = R.id.selectLocationTextView;
        public static final int selectTimeTextView = R.id.selectTimeTextView;
        public static final int staffIDEditText = R.id.staffIDEditText;
        public static final int toolbar = R.id.toolbar;
        public static final int totalPointProgressLayout = R.id.totalPointProgressLayout;
        public static final int totalPointText = R.id.totalPointText;
        public static final int tvToolbarTitle = R.id.tvToolbarTitle;
        public static final int wrapperView = R.id.wrapperView;
    }

    public static final class styleable {
        public static final int[] StampView = R.styleable.StampView;
    }
}
