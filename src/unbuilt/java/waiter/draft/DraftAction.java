/*
 * Carries many unrelated single-argument callbacks in one OneArgFunction class, chosen by kind,
 * with captured holding the value each one closes over. The branches remove a draft line, set an
 * accessibility description, drive layer alpha from state, and push values into view-model or
 * holder state. Others resume a callback continuation or build and describe serialization
 * descriptors. The casts of captured and the argument succeed only when kind is paired with the
 * matching types. Any kind outside 0 to 10 runs the triple-serializer branch.
 */
package waiter.draft;

import app.ui2.WaiterComposables;

import callbacks.CallbackContinuation;
import callbacks.CallbackSource;

import collections.EmptyList;

import descriptors.ClassDescriptor;
import descriptors.DescriptorBuilder;
import descriptors.SerialKinds;

import entry.EntryState;
import entry.EntryViewModel;

import functions.OneArgFunction;

import graphics.LayerScope;

import java.util.ArrayList;
import java.util.List;

import jvm.ClassHandle;
import jvm.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import lang.Unit;

import polymorphic.PolymorphicTypeSerializer;

import ru.bravevio.waiter.core.network.WaiterTable;

import app.sync.OrderHolder;
import app.sync.State;

import semantics.SemanticsReceiver;
import semantics.SemanticsSetters;

import serialization.AnnotatedObjectSerializer;
import serialization.GeneratedDescriptor;
import serialization.StringSerializer;
import serialization.TripleTypeSerializer;

import tables.TablesTab;
import app.tables.TablesViewModel;

public final class DraftAction implements OneArgFunction {
    public final int kind;
    public final Object captured;

    public DraftAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Builds the kind 6 callback around the given continuation.
     */
    public DraftAction(CallbackContinuation continuation, CallbackSource source) {
        this(6, continuation);
    }


    @Override
    public final Object invoke(Object arg) {
        // kind selects which captured lambda body runs
        switch (kind) {
            // Removes every line whose id equals the captured id; if none matches, the new list
            // has the same content as before.
            case 0: {
            String lineId = (String) captured;
            Draft draft = (Draft) arg;
            Intrinsics.checkNotNullParameter(draft, "draft");
            Iterable iterable = draft.lines;
            ArrayList arrayList = new ArrayList();
            for (Object line : iterable) {
                if (!Intrinsics.areEqual(((DraftLine) line).id, lineId)) {
                    arrayList.add(line);
                }
            }
            return Draft.copy(draft, arrayList, null, 2);
        }
            case 1: {
                WaiterTable table = (WaiterTable) captured;
                SemanticsReceiver semantics = (SemanticsReceiver) arg;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The table's label becomes the element's accessibility description.
                SemanticsSetters.setDescription(semantics, table.toTableInfo().label());
                return Unit.INSTANCE;
            }
            case 2: {
                State state = (State) captured;
                LayerScope graphicsLayer = (LayerScope) arg;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // The state's value is read on each call, so the alpha follows the latest state.
                graphicsLayer.setAlpha(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 3: {
                OrderHolder holder = (OrderHolder) captured;
                // The argument goes to setValue as is, null included.
                holder.setValue((Integer) arg);
                return Unit.INSTANCE;
            }
            case 4: {
                EntryViewModel holder = (EntryViewModel) captured;
                EntryState state = (EntryState) arg;
                Intrinsics.checkNotNullParameter(state, "it");
                holder.entry.setValue(state);
                return Unit.INSTANCE;
            }
            case 5: {
                TablesViewModel viewModel = (TablesViewModel) captured;
                TablesTab tab = (TablesTab) arg;
                Intrinsics.checkNotNullParameter(tab, "it");
                viewModel.tab.setValue(tab);
                return Unit.INSTANCE;
            }
            case 6: {
                CallbackContinuation continuation = (CallbackContinuation) captured;
                Throwable it = (Throwable) arg;
                // The Throwable is ignored, and the continuation resumes with null.
                continuation.resume(null);
                return Unit.INSTANCE;
            }
            case 7: {
                PolymorphicTypeSerializer polymorphic = (PolymorphicTypeSerializer) captured;
                DescriptorBuilder buildSerialDescriptor = (DescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                DescriptorBuilder.element(buildSerialDescriptor, "type", StringSerializer.descriptor);
                // The value element is named after the base class's simple name, so a base class
                // Dish gives kotlinx.serialization.Polymorphic<Dish>, and it has no child
                // descriptors.
                DescriptorBuilder.element(buildSerialDescriptor, "value", WaiterComposables.buildDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassHandle) polymorphic.baseClass).getSimpleName() + ">", SerialKinds.POLYMORPHIC, new SerialDescriptor[0]));
                // Annotations are replaced with an empty list, dropping any set earlier.
                buildSerialDescriptor.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            }
            case 8: {
                ClassDescriptor sealedDescriptor = (ClassDescriptor) captured;
                int index = (Integer) arg;
                // Formats one element as name and serial name: an element price whose descriptor
                // is named Money gives "price: Money". An index outside the arrays throws
                // ArrayIndexOutOfBoundsException.
                return sealedDescriptor.elementNames[index] + ": " + sealedDescriptor.elementDescriptors[index].getSerialName();
            }
            case 9: {
                AnnotatedObjectSerializer serializer = (AnnotatedObjectSerializer) captured;
                DescriptorBuilder buildSerialDescriptor = (DescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                List value = serializer.annotations;
                Intrinsics.checkNotNullParameter(value, "<set-?>");
                // Replaces the builder's annotations with the serializer's list.
                buildSerialDescriptor.annotations = value;
                return Unit.INSTANCE;
            }
            case 10: {
                GeneratedDescriptor sealedDescriptor = (GeneratedDescriptor) captured;
                int index = (Integer) arg;
                // Same format as kind 8, but the element descriptor comes from
                // getElementDescriptor rather than from an array.
                return sealedDescriptor.elementNames[index] + ": " + sealedDescriptor.getElementDescriptor(index).getSerialName();
            }
            default: {
                TripleTypeSerializer tripleSerializer = (TripleTypeSerializer) captured;
                DescriptorBuilder buildClassSerialDescriptor = (DescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                // Elements are added in the order first, second, third, each with its component
                // serializer's descriptor.
                DescriptorBuilder.element(buildClassSerialDescriptor, "first", tripleSerializer.first.getDescriptor());
                DescriptorBuilder.element(buildClassSerialDescriptor, "second", tripleSerializer.second.getDescriptor());
                DescriptorBuilder.element(buildClassSerialDescriptor, "third", tripleSerializer.third.getDescriptor());
                return Unit.INSTANCE;
            }
        }
    }
}
