/*
 * Value type whose copy$default helper builds a modified copy, choosing for each field between a
 * new value and the existing one through bit flags.
 */
package app.welbetor;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of stages and a nullable status. The no-argument form starts with an empty list and no
 * status.
 */
public final class PipelineState {

    public final List stages;
    public final ItemResult status;

    public PipelineState() {
        this(EmptyList.INSTANCE, null);
    }

    public PipelineState(List list, ItemResult itemResult) {
        Intrinsics.checkNotNullParameter(list, "stages");
        this.stages = list;
        this.status = itemResult;
    }

    /**
     * Bit 1 keeps the current stages and bit 2 keeps the current status. For example, flags 1 with
     * a new status gives the old stages and that status, and flags 3 gives an equal copy.
     */
    public static PipelineState copy$default(PipelineState pipelineState, ArrayList list, ItemResult itemResult, int flags) {
        List stagesList = list;
        if ((flags & 1) != 0) {
            stagesList = pipelineState.stages;
        }
        if ((flags & 2) != 0) {
            itemResult = pipelineState.status;
        }
        // This throws NullPointerException if pipelineState is null, before any new object is
        // made.
        pipelineState.getClass();
        Intrinsics.checkNotNullParameter(stagesList, "stages");
        return new PipelineState(stagesList, itemResult);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PipelineState)) {
            return false;
        }
        PipelineState pipelineState = (PipelineState) obj;
        // stages uses List equality, so any empty list equals the default EmptyList; a null status
        // only equals a null status.
        return Intrinsics.areEqual(this.stages, pipelineState.stages) && Intrinsics.areEqual(this.status, pipelineState.status);
    }

    public final int hashCode() {
        // The hash is 31 times the stages hash plus the status hash, or plus 0 for a null status.
        int iHashCode = this.stages.hashCode() * 31;
        ItemResult itemResult = this.status;
        return iHashCode + (itemResult == null ? 0 : itemResult.hashCode());
    }

    public final String toString() {
        return "State(stages=" + this.stages + ", status=" + this.status + ")";
    }
}
