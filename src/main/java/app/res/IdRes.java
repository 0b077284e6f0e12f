/*
 * Gives fixed integer ids public names, so other code can refer to an id by a constant rather than
 * repeating the raw number. Most fields are set in their declarations and are compile-time
 * constants; llProgress, progreeTextView and rotateloading are blank finals that the static block
 * assigns when the class is initialised. The class holds only these public static final ints and
 * has no methods or instance state.
 */
package app.res;

/**
 * Final and holding only static fields, so members are read as IdRes.name and no subclass can add
 * to it.
 */
public final class IdRes
{
    /**
     * Because this value is a constant expression, the Java compiler copies it into each class
     * that reads IdRes.action0; after editing it, those classes must be recompiled or they keep
     * the old number, and the same holds for every field initialised in its declaration.
     */
    public static final int action0           = 2131296300;
    public static final int action_bar        = 2131296301;
    public static final int action_bar_activity_content = 2131296302;
    public static final int action_bar_container = 2131296303;
    public static final int action_bar_root    = 2131296304;
    public static final int action_bar_spinner = 2131296305;
    public static final int action_bar_subtitle = 2131296306;
    public static final int action_bar_title   = 2131296307;
    public static final int action_context_bar = 2131296309;
    public static final int action_divider     = 2131296310;
    public static final int action_menu_divider = 2131296312;
    public static final int action_menu_presenter = 2131296313;
    public static final int action_mode_bar    = 2131296314;
    public static final int action_mode_bar_stub = 2131296315;
    public static final int action_mode_close_button = 2131296316;
    public static final int activity_chooser_view_content = 2131296319;
    public static final int alertTitle         = 2131296324;
    public static final int always             = 2131296326;
    public static final int beginning          = 2131296330;
    public static final int buttonPanel        = 2131296338;
    public static final int cancel_action      = 2131296339;
    public static final int checkbox           = 2131296346;
    public static final int chronometer        = 2131296353;
    public static final int collapseActionView = 2131296357;
    public static final int contentPanel       = 2131296362;
    public static final int custom             = 2131296366;
    public static final int customPanel        = 2131296367;
    public static final int decor_content_parent = 2131296372;
    public static final int default_activity_button = 2131296373;
    public static final int disableHome        = 2131296383;
    public static final int edit_query         = 2131296386;
    public static final int end                = 2131296387;
    public static final int end_padder        = 2131296388;
    public static final int expand_activities_button = 2131296393;
    public static final int expanded_menu      = 2131296394;
    /**
     * Counting the three static-block values at their declared positions, ids rise with each line
     * in listing order, so no two names here share an id and a duplicate is easy to spot when an
     * entry is added.
     */
    public static final int home               = 2131296410;
    public static final int homeAsUp           = 2131296411;
    public static final int icon               = 2131296412;
    public static final int ifRoom             = 2131296415;
    public static final int image              = 2131296416;
    public static final int info               = 2131296418;
    public static final int line1              = 2131296426;
    public static final int line3              = 2131296427;
    public static final int listMode           = 2131296428;
    public static final int list_item          = 2131296429;
    /**
     * Blank final with no initialiser here; its value comes from the static block, so it is not a
     * constant expression and cannot be used as a case label in a switch.
     */
    public static final int llProgress;
    public static final int media_actions     = 2131296434;
    public static final int middle            = 2131296436;
    public static final int multiply          = 2131296465;
    public static final int never             = 2131296468;
    public static final int none              = 2131296472;
    public static final int normal            = 2131296473;
    public static final int parentPanel       = 2131296481;
    /**
     * Another blank final set in the static block; the name is spelled progreeTextView and callers
     * must use it exactly that way.
     */
    public static final int progreeTextView;
    public static final int progress_circular = 2131296488;
    public static final int progress_horizontal = 2131296489;
    public static final int radio              = 2131296490;
    /**
     * Last of the three blank finals; like llProgress it is read from this class at run time, so a
     * new value takes effect without recompiling the classes that use it.
     */
    public static final int rotateloading;
    public static final int screen             = 2131296501;
    public static final int scrollIndicatorDown = 2131296503;
    public static final int scrollIndicatorUp = 2131296504;
    public static final int scrollView        = 2131296505;
    public static final int search_badge      = 2131296507;
    public static final int search_bar        = 2131296508;
    public static final int search_button     = 2131296509;
    public static final int search_close_btn  = 2131296510;
    public static final int search_edit_frame = 2131296511;
    public static final int search_go_btn     = 2131296512;
    public static final int search_mag_icon   = 2131296513;
    public static final int search_plate      = 2131296514;
    public static final int search_src_text   = 2131296515;
    public static final int search_voice_btn  = 2131296516;
    public static final int select_dialog_listview = 2131296519;
    public static final int shortcut          = 2131296522;
    public static final int showCustom        = 2131296523;
    public static final int showHome          = 2131296524;
    public static final int showTitle         = 2131296525;
    public static final int spacer            = 2131296533;
    public static final int split_action_bar  = 2131296534;
    public static final int src_atop          = 2131296535;
    public static final int src_in            = 2131296536;
    public static final int src_over          = 2131296537;
    public static final int status_bar_latest_event_content = 2131296540;
    public static final int submit_area       = 2131296543;
    public static final int tabMode           = 2131296544;
    public static final int text              = 2131296558;
    public static final int text2             = 2131296559;
    public static final int textSpacerNoButtons = 2131296561;
    public static final int time              = 2131296572;
    public static final int title             = 2131296573;
    public static final int title_template    = 2131296575;
    public static final int topPanel          = 2131296577;
    public static final int up                = 2131296589;
    public static final int useLogo           = 2131296590;
    public static final int withText          = 2131296595;
    /**
     * Highest id among the declaration-initialised fields; an entry appended after it keeps the
     * ascending order only if its value is larger.
     */
    public static final int wrap_content      = 2131296597;

    // Assigned at class initialization, so these ids are not inlined as compile-time constants.
    static {
        // Each blank final must be definitely assigned exactly once in this block, or the class
        // does not compile, so removing or repeating an assignment breaks the build.
        llProgress = 2131296430;
        progreeTextView = 2131296487;
        // This value falls between radio and screen in numeric order, matching where rotateloading
        // is declared.
        rotateloading = 2131296495;
    }
}
