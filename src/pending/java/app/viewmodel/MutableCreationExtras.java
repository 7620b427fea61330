/*
 * CreationExtras whose entries start as those of another CreationExtras and whose get reads from
 * the inherited map.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
        // Starts from EmptyCreationExtras.instance, which is copied through the other constructor.
        this(EmptyCreationExtras.instance);
    }

    @Override
    public final Object get(CreationExtrasKey creationExtrasKey) {
        return this.map.get(creationExtrasKey);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Rejects a null source before copying its entries.
        this.map.putAll(initialExtras.map);
    }
}
