/*
 * Adapts an index-based callback to a list of choices: the integer argument is looked up with
 * CollectionUtils.getOrNull, and the item found is passed to the wrapped function.
 */
package app.settings;

import java.util.List;

import app.collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ListItemMapper extends Lambda implements Function1 {
  public final int kind;
  public final List list;
  public final Function1 mapper;

  public ListItemMapper(List list, Function1 mapper, int kind) {
    super(1);
    this.kind = kind;
    this.list = list;
    this.mapper = mapper;
  }

  @Override
  public final Object invoke(Object arg) {
    int kind = this.kind;
    Function1 mapper = this.mapper;
    List list = this.list;
    switch (kind) {
      case 0: {
        int i = ((Number)arg).intValue();
        Object item = CollectionUtils.getOrNull(i, list);
        // Kind 0 returns a label: for list [A, B], index 1 gives mapper(B), while index 5 or a
        // null mapper gives an empty string.
        String title = (item != null && mapper != null) ? (String)mapper.invoke(item) : null;
        if (title == null) {
          title = "";
        }
        return title;
      }
      default: {
        int i = ((Number)arg).intValue();
        List items = list;
        Object item = CollectionUtils.getOrNull(i, items);
        // Other kinds call mapper only for an in-range item and return Unit in every case; mapper
        // must then be non-null.
        if (item != null) {
          mapper.invoke(item);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
