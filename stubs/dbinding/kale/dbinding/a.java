// Stand-in for kale.dbinding's BaseViewModel (shrunk name a): an observable view model whose setters notify bound views.
package kale.dbinding;

import android.databinding.BaseObservable;

public class a<T> extends BaseObservable {
}
