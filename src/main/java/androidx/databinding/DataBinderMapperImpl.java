package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's own, under the name the runtime looks for.
 */
public class DataBinderMapperImpl extends flc.ast.DataBinderMapperImpl {
}
