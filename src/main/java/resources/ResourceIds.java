/*
 * Gives shorter names to the generated R ids of the utilities popup layout and of its title and
 * button views.
 */
package resources;

import velviTra.destroyCreate.R;

public class ResourceIds {
    public static class LayoutIds {
        public static final int activityMain = R.layout.utilities_popup;
    }

    public static class ViewIds {
        public static final int titleView = R.id.utilities_popup_title;
        public static final int contentView = R.id.utilities_popup_button;
    }
}
