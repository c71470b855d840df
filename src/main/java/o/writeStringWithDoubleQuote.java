/*
 * An abstract continuation class with a fixed arity, returned by getArity. toString renders the
 * object through willHandleJSAPI.read when it has no completion, and otherwise defers to the
 * superclass.
 */
package o;


import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
public abstract class writeStringWithDoubleQuote extends writeKeyWithSingleQuoteIfHasSpecial implements getCollectionItemType<Object>, writeStringWithSingleQuote {
    private final int arity;

    public writeStringWithDoubleQuote(int arity, Continuation<Object> nameFilter) {
        super(nameFilter);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            String rendered = willHandleJSAPI.read((getCollectionItemType) this);
            Intrinsics.checkNotNullExpressionValue(rendered, "");
            return rendered;
        }
        return super.toString();
    }
}
