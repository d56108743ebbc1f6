package lambdas;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the project's function objects; arity is the number of parameters invoke takes.
 */
public abstract class FunctionBase extends Lambda {

    public FunctionBase(int arity) {
        super(arity);
    }
}
