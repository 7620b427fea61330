package app.settings;

import java.util.List;

import app.collections.CollectionUtils;
import app.functions.OneArgFunction;
import app.reflect.LambdaBase;

import kotlin.Unit;

/**
 * Turns a slider position back into an item of list. Kind 0 returns its label, or "" if there is
 * no item or no mapper. Other kinds pass the item to mapper and return Unit.
 */
public final class ListItemMapper extends LambdaBase implements OneArgFunction {
  public final int kind;
  public final List list;
  public final OneArgFunction mapper;

  public ListItemMapper(List list, OneArgFunction mapper, int kind) {
    super(1);
    this.kind = kind;
    this.list = list;
    this.mapper = mapper;
  }

  @Override
  public final Object invoke(Object arg) {
    int kind = this.kind;
    OneArgFunction mapper = this.mapper;
    List list = this.list;
    switch (kind) {
      case 0: {
        int i = ((Number)arg).intValue();
        Object item = CollectionUtils.getOrNull(i, list);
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
        if (item != null) {
          mapper.invoke(item);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
