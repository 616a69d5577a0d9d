// Stand-in for the data-binding runtime (androidx.databinding), which is not served. The app's mapper
// is the class <application package>.DataBinderMapperImpl, as the data-binding compiler names it.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class DataBindingUtil {
    private static DataBinderMapper mapper;

    /**
     * Always null in this stub, which has no setter; in androidx this returns whatever
     * setDefaultComponent stored, null until then.
     */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View root = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return bind(getDefaultComponent(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(Object component, View root, int layoutId) {
        return (T) mapper(root.getContext()).getDataBinder((DataBindingComponent) component, root, layoutId);
    }

    private static synchronized DataBinderMapper mapper(Context context) {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no data-binding mapper for " + context.getPackageName(), e);
            }
        }
        return mapper;
    }
}
