/*
 * Groups Android resource id constants into nested holder classes by resource kind: dimension,
 * string, layout, styleable and drawable. Neither the outer class nor any holder can be
 * instantiated, so callers read the ids as static fields.
 */
package app.resources.ids;

/**
 * Application resource ID constants.
 */
public final class AppResources {

    private AppResources() {
        // Prevent instantiation
    }

    public static final class DimenIds {
        private DimenIds() {}
        
        public static int dimenA = 0x7f01001b;
    }

    public static final class StringIds {
        private StringIds() {}
        
        public static int stringA = 0x7f1200e6;
    }

    public static final class LayoutIds {
        private LayoutIds() {}
        
        public static int layoutA = 0x7f040191;
        public static int layoutB = 0x7f04018f;
    }

    public static final class StyleableIds {
        private StyleableIds() {}
        
        /** Index into styleableC. */
        public static int styleableA = 0;

        /** Index into styleableC. */
        public static int styleableB = 1;

        /**
         * styleableA (0) selects the first entry and styleableB (1) selects the second, so
         * reordering this array changes what both indices point to.
         */
        public static int[] styleableC = {
            0x7f04018f,
            0x7f040191
        };
    }

    public static final class DrawableIds {
        private DrawableIds() {}
        
        public static int drawableA = 0x7f08022d;
        public static int drawableB = 0x7f08022e;
        public static int drawableC = 0x7f08022b;
        public static int drawableD = 0x7f08022f;
        public static int drawableE = 0x7f080059;
        public static int drawableF = 0x7f08022c;
    }
}
