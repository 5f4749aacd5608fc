// Stand-in for LoadSir (com.kingja.loadsir), written for this project.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

/** Maps a loading result to the state to show (LoadService.showWithConvertor). */
public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
