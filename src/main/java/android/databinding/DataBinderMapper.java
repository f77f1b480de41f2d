package android.databinding;

import android.view.View;

import com.tordenix.opendoor.BR;
import com.tordenix.opendoor.DataBinderMapperImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Generated layer: the mapper the 1.3.1 runtime's DataBindingUtil creates. It asks the app's
 * DataBinderMapperImpl and the mappers that one depends on, in that order, and gives the first
 * answer found.
 */
class DataBinderMapper {
    /** The app's minSdkVersion; ViewDataBinding reads it to choose how it tags views. */
    final static int TARGET_MIN_SDK = 19;

    private final List<f> mappers = new ArrayList<f>();

    public DataBinderMapper() {
        add(new DataBinderMapperImpl());
    }

    private void add(f mapper) {
        for (f known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (f dependency : mapper.a()) {
            add(dependency);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (f mapper : mappers) {
            ViewDataBinding binding = mapper.a(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (f mapper : mappers) {
            ViewDataBinding binding = mapper.a(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (f mapper : mappers) {
            int layoutId = mapper.a(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    /** The BR name of a variable id, or null if BR has none. */
    public String convertBrIdToString(int id) {
        for (Field field : BR.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                try {
                    if (field.getInt(null) == id) {
                        return field.getName();
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
