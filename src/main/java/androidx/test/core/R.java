package androidx.test.core;

public final class R {
    private R() {}

    public static final class style {
        public static final int WhiteBackgroundDialogTheme = 2132018034;
        public static final int WhiteBackgroundTheme = 2132018035;

        private style() {}
    }

}
