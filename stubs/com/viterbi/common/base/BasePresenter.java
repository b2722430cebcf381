// Stand-in for the app framework (com.viterbi.common): the presenter base type that screens name.
package com.viterbi.common.base;

public class BasePresenter {
}
