/*
 * Runs one small action chosen by kind (0 to 9; any other value falls to the last branch), using
 * the two captured objects first and second. The actions are: calling a K1.e_2 with an entry's key
 * and value; writing a picked id, Selection or option value into a MutableState; calling a
 * Function1 with second; handing a scope and a new main.m_2 or main.u_2 to U1.x_2.o; and signing
 * out through SessionManager. The remaining actions serve kotlinx.serialization: building an enum
 * descriptor, building one through t2.d_2.z, or mapping alternative element names to indices.
 * Kinds 0 to 7 return Unit; the others return what they build.
 */
package order;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

import account.AccountViewModel;
import auth.SessionState;
import main.MainViewModel;
import orderedit.OptionValue;
import ru.bravevio.waiter.core.network.PaymentMethodsResponse;
import ru.bravevio.waiter.core.session.SessionManager;

public final class i_2 implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments come as first, kind, second, which is not the field order.
     */
    public i_2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                K1.e_2 callback = (K1.e_2) this.first;
                Entry entry = (Entry) this.second;
                callback.h(entry.key, entry.value);
                return unit;
            case 1:
                PaymentMethodsResponse.Method method = (PaymentMethodsResponse.Method) this.first;
                ((androidx.compose.runtime.MutableState) this.second).setValue(method.id);
                return unit;
            case 2:
                Selection selection = (Selection) this.first;
                ((androidx.compose.runtime.MutableState) this.second).setValue(selection);
                return unit;
            case 3:
                ((kotlin.jvm.functions.Function1) this.first).invoke(this.second);
                return unit;
            case 4:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                AccountViewModel accountViewModel = (AccountViewModel) this.second;
                U1.x_2.o(scope, null, new main.m_2(accountViewModel, null, 1), 3);
                return unit;
            case 5:
                kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) this.first;
                MainViewModel mainViewModel = (MainViewModel) this.second;
                U1.x_2.o(scope2, null, new main.u_2(mainViewModel, null, 1), 3);
                return unit;
            case 6:
                OptionValue optionValue = (OptionValue) this.first;
                ((androidx.compose.runtime.MutableState) this.second).setValue(optionValue.value);
                return unit;
            case 7:
                AccountViewModel viewModel = (AccountViewModel) this.first;
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                SessionManager sessionManager = viewModel.sessionManager;
                // The token is read before update(null) runs, so account.b_2 gets the token held
                // before that call. With a null token, nothing is handed to U1.x_2.o.
                String token = ((SessionState) sessionManager.state.getValue()).token;
                sessionManager.update(null);
                if (token != null) {
                    U1.x_2.o(viewModel.scope, null, new account.b_2(viewModel, token, null, 0), 3);
                }
                return unit;
            case 8:
                h2.y_2 enumSerializer = (h2.y_2) this.first;
                String serialName = (String) this.second;
                Enum[] values = enumSerializer.a;
                // The count is values.length. Each constant's name() is passed to l with false, in
                // array order. An enum with no constants gives count 0 and no l calls.
                h2.c0_2 descriptor = new h2.x_2(serialName, values.length);
                for (Enum value : values) {
                    descriptor.l(value.name(), false);
                }
                return descriptor;
            case 9:
                return t2.d_2.z((String) this.first, f2.i_2.n, new SerialDescriptor[0], new orderedit.f_2(9, (h2.Y_2) this.second));
            default:
                // Maps every alternative name of an element to its index and rejects duplicates
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                i2.c_2 json = (i2.c_2) this.second;
                LinkedHashMap namesToIndex = new LinkedHashMap();
                i2.h_2 configuration = json.a;
                j2.l_2.i(json, serialDescriptor);
                int elementsCount = serialDescriptor.d();
                for (int index = 0; index < elementsCount; index++) {
                    // Only annotations of type i2.o_2 count, and only when an element carries
                    // exactly one. With none, or with two, the element adds no names.
                    Iterable annotations = serialDescriptor.i(index);
                    ArrayList namesAnnotations = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof i2.o_2) {
                            namesAnnotations.add(annotation);
                        }
                    }
                    i2.o_2 namesAnnotation = (i2.o_2) (namesAnnotations.size() == 1 ? namesAnnotations.get(0) : null);
                    if (namesAnnotation != null) {
                        String[] names = namesAnnotation.names();
                        if (names != null) {
                            for (String name : names) {
                                // elementKind is used only in the error text: "enum value" when
                                // c() equals f2.h_2.l, "property" otherwise.
                                String elementKind = kotlin.jvm.internal.Intrinsics.areEqual(serialDescriptor.c(), f2.h_2.l) ? "enum value" : "property";
                                // The first element to list a name keeps it. A later element, or a
                                // repeat inside the same names array, throws. Example: elements 0
                                // and 2 both listing "id" map "id" to 0, then fail on element 2.
                                // The message names element 2 and the element found through
                                // z1.y_2.W.
                                if (!namesToIndex.containsKey(name)) {
                                    namesToIndex.put(name, Integer.valueOf(index));
                                } else {
                                    String message = "The suggested name '" + name + "' for " + elementKind + " " + serialDescriptor.e(index)
                                            + " is already one of the names for " + elementKind + " "
                                            + serialDescriptor.e(((Number) z1.y_2.W(name, namesToIndex)).intValue()) + " in " + serialDescriptor;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                                    throw new kotlinx.serialization.UnknownFieldException(message);
                                }
                            }
                        }
                    }
                }
                // An empty map is replaced by z1.u_2.d. The LinkedHashMap, in insertion order, is
                // returned only when some name was found.
                return namesToIndex.isEmpty() ? z1.u_2.d : namesToIndex;
        }
    }
}
