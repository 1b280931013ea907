/*
 * Checks the 24 generated view binding classes in BINDINGS by reflection against the app's
 * resources. Each binding is inflated with an AppTheme inflater, once into a parent and once
 * detached. Every public view field must then carry the id that has its name. Next, for each field
 * in name order, that view and every later one lose their ids, and bind must throw a
 * NullPointerException naming the first missing view. This shows that bindings look views up in
 * that same order.
 */
package com.syvafen.khmersmartkeyboard.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.syvafen.khmersmartkeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private static final List<Class<? extends ViewBinding>> BINDINGS = Arrays.asList(
            ActivityAboutBinding.class, ActivityBlogDetailBinding.class, ActivityBlogListBinding.class,
            ActivityMainBinding.class, ActivitySubBlogCategoryBinding.class, ActivityTutorialsBinding.class,
            FragmentDonationBinding.class, FragmentHomeBinding.class, FragmentNewsBinding.class,
            FragmentStickerBinding.class, FragmentTutorial1Binding.class, FragmentTutorial2Binding.class,
            FragmentTutorial3Binding.class, FragmentTutorial4Binding.class, FragmentTutorial5Binding.class,
            FragmentTutorial6Binding.class, FragmentTutorial7Binding.class, FragmentTutorial8Binding.class,
            IconViewBinding.class, LayoutBlogItemBinding.class, LayoutCategoriesItemBinding.class,
            LayoutParentBinding.class, LayoutSubCategoryBinding.class, StickerViewBinding.class);

    /**
     * Wrapped in AppTheme so that layouts whose widgets need theme attributes can inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private static Object call(Method method, Object... args) throws Exception {
        try {
            // The methods are static, so the receiver is null.
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so that assertThrows and the message check see the
            // binding's own exception.
            throw (Exception) e.getCause();
        }
    }

    /** The public view fields, in lookup order (each binding looks its views up by name). */
    private static List<Field> views(Class<?> binding) {
        List<Field> fields = new ArrayList<>();
        for (Field field : binding.getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers())) {
                fields.add(field);
            }
        }
        // getDeclaredFields has no fixed order. Sorting by name (e.g. bottomNavigation before
        // container before loading) gives the order that bind is checked against.
        fields.sort(Comparator.comparing(Field::getName));
        return fields;
    }

    private static int id(String name) {
        // getIdentifier returns 0 for an unknown name, so a field whose name matches no id fails
        // the comparison.
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", "com.syvafen.khmersmartkeyboard");
    }

    @Test
    public void eachBindingInflatesItsLayoutAndBindsItsViews() throws Exception {
        for (Class<? extends ViewBinding> type : BINDINGS) {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            ViewGroup parent = new FrameLayout(inflater.getContext());
            // inflate with attach set to true must add the root to parent.
            ViewBinding attached = (ViewBinding) call(inflate, inflater, parent, true);
            assertSame(type.getSimpleName(), parent, attached.getRoot().getParent());
            // The one-argument inflate leaves the root without a parent.
            ViewBinding detached = (ViewBinding) call(type.getMethod("inflate", LayoutInflater.class), inflater);
            assertNull(type.getSimpleName(), detached.getRoot().getParent());

            for (Field field : views(type)) {
                View view = (View) field.get(detached);
                // E.g. a field named loading must hold a view whose id is R.id.loading.
                assertEquals(type.getSimpleName() + "." + field.getName(), id(field.getName()), view.getId());
            }
        }
    }

    @Test
    public void aMissingViewIsNamedAndTheFirstMissingOneWins() throws Exception {
        for (Class<? extends ViewBinding> type : BINDINGS) {
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            Method bind = type.getMethod("bind", View.class);
            List<Field> views = views(type);
            for (int missing = 0; missing < views.size(); missing++) {
                // A fresh binding for each round, since ids are cleared below.
                ViewBinding binding = (ViewBinding) call(inflate, inflater);
                // A field holding the root is never reported as missing, since bind starts from
                // the root rather than finding it.
                if (views.get(missing).get(binding) == binding.getRoot()) {
                    continue; // the root itself is never looked up
                }
                // This view and every later one lose their ids.
                for (Field later : views.subList(missing, views.size())) {
                    View view = (View) later.get(binding);
                    // The root keeps its id even when it is also a later field.
                    if (view != binding.getRoot()) {
                        view.setId(View.NO_ID);
                    }
                }
                Exception e = assertThrows(NullPointerException.class, () -> call(bind, binding.getRoot()));
                // The message gives the full resource name: the package, then id/, then the field
                // name.
                assertEquals("Missing required view with ID: com.syvafen.khmersmartkeyboard:id/"
                        + views.get(missing).getName(), e.getMessage());
            }
        }
        assertThrows(NullPointerException.class, () -> FragmentStickerBinding.bind(null));
    }
}
