package android.support.transition;

public final class R {
    public static final class id {
        public static final int action_container = 0x7f090044;
        public static final int action_divider = 0x7f090046;
        public static final int action_image = 0x7f090047;
        public static final int action_text = 0x7f09004d;
        public static final int actions = 0x7f09004e;
        public static final int async = 0x7f090066;
        public static final int blocking = 0x7f090070;
        public static final int chronometer = 0x7f0900a1;
        public static final int forever = 0x7f0900f8;
        public static final int ghost_view = 0x7f0900fd;
        public static final int icon = 0x7f09010f;
        public static final int icon_group = 0x7f090110;
        public static final int info = 0x7f09011f;
        public static final int italic = 0x7f090128;
        public static final int line1 = 0x7f090130;
        public static final int line3 = 0x7f090131;
        public static final int normal = 0x7f090197;
        public static final int notification_background = 0x7f09019c;
        public static final int notification_main_column = 0x7f09019d;
        public static final int notification_main_column_container = 0x7f09019e;
        public static final int parent_matrix = 0x7f0901ac;
        public static final int right_icon = 0x7f0901ed;
        public static final int right_side = 0x7f0901ee;
        public static final int save_image_matrix = 0x7f0901f6;
        public static final int save_non_transition_alpha = 0x7f0901f7;
        public static final int save_scale_type = 0x7f0901f8;
        public static final int tag_transition_group = 0x7f09023a;
        public static final int text = 0x7f09023e;
        public static final int text2 = 0x7f090240;
        public static final int time = 0x7f090254;
        public static final int title = 0x7f090256;
        public static final int transition_current_scene = 0x7f090263;
        public static final int transition_layout_save = 0x7f090264;
        public static final int transition_position = 0x7f090265;
        public static final int transition_scene_layoutid_cache = 0x7f090266;
        public static final int transition_transform = 0x7f090267;
    }
}
