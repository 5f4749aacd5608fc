package q.rorbin.badgeview;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        /** The resource id of {@code R.string.app_name} */
        public static final int app_name = 2131886171;
    }
}
