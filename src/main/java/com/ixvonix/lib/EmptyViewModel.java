/*
 * A ViewModel that holds no state and adds no behaviour.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
