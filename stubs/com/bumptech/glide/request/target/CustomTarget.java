/* Stand-in for Glide's CustomTarget: onResourceReady receives the loaded resource. */
package com.bumptech.glide.request.target;

import com.bumptech.glide.request.transition.Transition;

public abstract class CustomTarget<T> {
    public CustomTarget(int size) {
    }

    public abstract void onResourceReady(T resource, Transition<? super T> transition);
}
