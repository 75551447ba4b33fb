/*
 * Holds many unrelated one-argument functions behind one Function1, chosen by the caseIndex given
 * at construction. The functions cover JSON builder flags, integer offset arithmetic, two
 * animated-content transition builders, field extractors for MenuModifier and WaiterTable, a
 * context-element filter, serializer lookup, a JSON element descriptor, and a map-entry formatter.
 * Some cases construct ResultMapper instances with other indices: 3 uses 4, and 6 uses 7 and 8.
 * Changing what an index does therefore changes those transitions as well. Any index not matched,
 * including negative ones, falls through to the map-entry formatter.
 */
package app.network.json;

import C0.r_2;
import h2.a0_2;
import j2.t_2;
import java.util.Map;
import k.E;
import k.J_2;
import k.P_2;
import k.S_2;
import kotlinx.serialization.KSerializer;
import l.s0;
import ru.bravevio.waiter.core.network.MenuModifier;
import ru.bravevio.waiter.core.network.WaiterTable;
import ru.bravevio.waiter.ui.NavTransitions;
import kotlin.Unit;

/**
 * Groups several single-argument lambdas; caseIndex selects which one runs.
 */
public final class ResultMapper implements kotlin.jvm.functions.Function1 {

    public final int caseIndex;

    public ResultMapper(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object p1) {
        // Every case assigns result before break, so null is never returned from the switch
        // itself.
        Object result = null;
        switch (caseIndex) {
            case 0: {
                i2.f_2 builder = (i2.f_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$Json");
                // Case 0 sets flags b and c and clears a. Case 1 below only sets b and leaves the
                // other two unchanged.
                builder.b = true;
                builder.a = false;
                builder.c = true;
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                i2.f_2 builder = (i2.f_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.b = true;
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                Integer slideAmount = (Integer) p1;
                // Plain negation, so 300 gives -300.
                result = -slideAmount.intValue();
                break;
            }
            case 3: {
                k.p scope = (k.p) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                // The slide transform gets offsets from case 4, one third of the amount. It is
                // combined with E.a of a second spec built from 220 and with E.b of a spec built
                // from 120.
                s0 spec = l.e_2.l(220, 0, null, 6);
                ResultMapper slideOffset = new ResultMapper(4);
                F.n_2 transitionSpec = E.a;
                U.b_2 mapper = new U.b_2(1, slideOffset);
                J_2 contentTransform = new J_2(new S_2(null, new P_2(mapper, spec), null, null, null, 61));
                s0 fadeSpec = l.e_2.l(120, 0, null, 6);
                result = g2.a_2.g0(contentTransform.a(E.a(l.e_2.l(220, 0, null, 6), 2)), E.b(fadeSpec, 2));
                break;
            }
            case 4: {
                Integer slideAmount = (Integer) p1;
                // Integer division truncates toward zero: 300 gives 100 and -7 gives -2.
                result = slideAmount.intValue() / 3;
                break;
            }
            case 5: {
                MenuModifier it = (MenuModifier) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                result = it.title;
                break;
            }
            case 6: {
                k.p scope = (k.p) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                // Both branches build the same structure from specs made with 240. The non-null
                // branch slides with NavTransitions(7) and passes ResultMapper(7) to E.c. The null
                // branch slides with ResultMapper(8) and passes NavTransitions(7) to E.c.
                if (scope.c() != null) {
                    s0 spec = l.e_2.l(240, 0, null, 6);
                    NavTransitions navTransitions = new NavTransitions(7);
                    F.n_2 transitionSpec = E.a;
                    U.b_2 mapper = new U.b_2(1, navTransitions);
                    J_2 contentTransform = new J_2(new S_2(null, new P_2(mapper, spec), null, null, null, 61));
                    s0 fadeSpec = l.e_2.l(240, 0, null, 6);
                    result = g2.a_2.g0(contentTransform.a(E.a(null, 3)), E.c(fadeSpec, new ResultMapper(7)).a(E.b(null, 3)));
                } else {
                    s0 spec = l.e_2.l(240, 0, null, 6);
                    ResultMapper slideOffset = new ResultMapper(8);
                    F.n_2 transitionSpec = E.a;
                    U.b_2 mapper = new U.b_2(1, slideOffset);
                    J_2 contentTransform = new J_2(new S_2(null, new P_2(mapper, spec), null, null, null, 61));
                    s0 fadeSpec = l.e_2.l(240, 0, null, 6);
                    NavTransitions navTransitions = new NavTransitions(7);
                    result = g2.a_2.g0(contentTransform.a(E.a(null, 3)), E.c(fadeSpec, navTransitions).a(E.b(null, 3)));
                }
                break;
            }
            case 7: {
                Integer slideAmount = (Integer) p1;
                // Negation happens before truncating division, so 300 gives -75 and 6 gives -1.
                result = (-slideAmount.intValue()) / 4;
                break;
            }
            case 8: {
                Integer slideAmount = (Integer) p1;
                // Same formula as case 7, under its own index for the null branch of case 6.
                result = (-slideAmount.intValue()) / 4;
                break;
            }
            case 9: {
                C0.i_2 semantics = (C0.i_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Passes a fixed label string to r_2.d for the given semantics receiver.
                r_2.d(semantics, "Меню");
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                t.r_2 scope = (t.r_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The span is read from the static t.r_2.b, not from scope. Zero or a negative
                // value throws before t.b_2 is built.
                int span = t.r_2.b;
                if (span <= 0) {
                    throw new IllegalArgumentException("The span value should be higher than 0");
                }
                result = new t.b_2(span);
                break;
            }
            case 11: {
                WaiterTable it = (WaiterTable) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                result = it.id;
                break;
            }
            case 12: {
                app.coroutine.context.Element element = (app.coroutine.context.Element) p1;
                // Returns the element cast to U1.r_2 when it is one, otherwise null.
                result = element instanceof U1.r_2 ? (U1.r_2) element : null;
                break;
            }
            case 13: {
                P1.b_2 type = (P1.b_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "it");
                // A serializer found by t2.l_2.R wins. Otherwise a d2.d_2 is built only when
                // a0_2.g accepts the type, and in any other case the result is null.
                KSerializer serializer = t2.l_2.R(type);
                result = serializer == null
                        ? (a0_2.g(type) ? new d2.d_2(type) : null)
                        : serializer;
                break;
            }
            case 14: {
                P1.b_2 it = (P1.b_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                KSerializer serializer = t2.l_2.R(it);
                if (serializer == null && a0_2.g(it)) {
                    serializer = new d2.d_2(it);
                }
                // Same lookup and fallback as case 13, but a found serializer is also passed
                // through BuiltinSerializersKt.getNullable.
                result = serializer != null ? kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer) : null;
                break;
            }
            case 15: {
                f2.a_2 builder = (f2.a_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                I2.f_2 primitiveProvider = new I2.f_2(3);
                // Registers five named entries in fixed order, each wrapping an I2.f_2 whose index
                // runs 3 through 7 in step with the names. Reordering the calls changes the
                // element order of the descriptor.
                f2.a_2.a(builder, "JsonPrimitive", new i2.k_2(primitiveProvider));
                I2.f_2 nullProvider = new I2.f_2(4);
                f2.a_2.a(builder, "JsonNull", new i2.k_2(nullProvider));
                I2.f_2 literalProvider = new I2.f_2(5);
                f2.a_2.a(builder, "JsonLiteral", new i2.k_2(literalProvider));
                I2.f_2 objectProvider = new I2.f_2(6);
                f2.a_2.a(builder, "JsonObject", new i2.k_2(objectProvider));
                I2.f_2 arrayProvider = new I2.f_2(7);
                f2.a_2.a(builder, "JsonArray", new i2.k_2(arrayProvider));
                result = Unit.INSTANCE;
                break;
            }
            default: {
                Map.Entry entry = (Map.Entry) p1;
                // Formats one entry as the key written by t_2.a, then ':', then the value's
                // toString output.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                kotlinx.serialization.json.b_2 value = (kotlinx.serialization.json.b_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                t_2.a(sb, key);
                sb.append(':');
                sb.append(value);
                String entryString = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entryString, "toString(...)");
                result = entryString;
                break;
            }
        }
        return result;
    }
}
