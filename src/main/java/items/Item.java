/*
 * Plain serializable pair of title and text, so it can travel in an Intent extra or Bundle; both
 * fields are public and mutable.
 */
package items;

import java.io.Serializable;

/**
 * One weekly entry. The list shows toString, the title.
 */
public class Item implements Serializable {
    public String title;
    public String text;

    public Item(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public String toString() {
        return title;
    }
}
