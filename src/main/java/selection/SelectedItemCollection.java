/*
 * Keeps the picked items in a LinkedHashSet, so each item is held once and iteration follows the
 * order of adding. add and remove report whether the set changed. checkedNumOf walks that order to
 * number an item. The as-list methods and getStateBundle copy the set out as items, Uris, paths or
 * a Bundle for saving state.
 */
package selection;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import model.Item;

/**
 * The items picked in the album, in the order they were picked.
 */
public class SelectedItemCollection {

    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";

    /**
     * Item equality decides duplicates: adding an item equal to one already held returns false,
     * and the held item keeps its first position.
     */
    public final Set<Item> items = new LinkedHashSet<>();

    public boolean add(Item item) {
        return items.add(item);
    }

    public boolean remove(Item item) {
        return items.remove(item);
    }

    public boolean isSelected(Item item) {
        return items.contains(item);
    }

    public int count() {
        return items.size();
    }

    /** 1-based position of the item in the selection, 0 when it is not selected. */
    public int checkedNumOf(Item item) {
        // The walk recomputes numbers from the current order. With A, B and C picked, C gets 3,
        // and after A is removed it gets 2.
        int i = 1;
        for (Item it : items) {
            if (it.equals(item)) {
                return i;
            }
            i++;
        }
        return 0;
    }

    public List<Item> asList() {
        return new ArrayList<>(items);
    }

    public Bundle getStateBundle() {
        Bundle bundle = new Bundle();
        // The set is copied into an ArrayList because the Bundle stores Parcelable lists. The
        // collection type is always written as 1.
        bundle.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(items));
        bundle.putInt(STATE_COLLECTION_TYPE, 1);
        return bundle;
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : items) {
            uris.add(item.uri);
        }
        return uris;
    }

    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : items) {
            paths.add(item.path);
        }
        return paths;
    }
}
