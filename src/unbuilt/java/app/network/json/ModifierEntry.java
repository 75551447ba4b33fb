/*
 * Immutable holder for an index with a title and subtitle string, all set once in the constructor.
 */
package app.network.json;

public final class ModifierEntry {
    public final int index;
    public final String title;
    public final String subtitle;

    public ModifierEntry(final int index, final String title, final String subtitle) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
    }
}
