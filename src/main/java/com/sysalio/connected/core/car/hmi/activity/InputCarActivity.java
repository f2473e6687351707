/*
 * Keeps the word typed on a speller widget and reports every change. Each key appends to
 * mInputWord, delete removes the last character and delete-all clears it. After each change the
 * widget text is updated and the whole word is sent with onInput for the current ident. onCreate
 * finds the speller and sets the selection listener, onStart attaches the key listener, and onStop
 * detaches it and clears both widget and word.
 */
package com.sysalio.connected.core.car.hmi.activity;

import android.os.Bundle;

import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.widget.CarInput;

/**
 * Abstract Super Class for Input Car Activity. This class handles the speller
 * related logic; subclasses are supposed to implement the activity specific
 * logic, such as triggering input results.
 * 
 */
public abstract class InputCarActivity extends BaseCarActivity {

    protected static final Logger sLogger = Logger.getLogger("connected.car.core");

    private static final String EMPTY_STRING = "";
    protected CarInput mCarInput;
    /**
     * Starts empty and is reset to empty in onStop, so each start begins with no text.
     */
    protected String mInputWord = EMPTY_STRING;

    @Override
    public void onCreate() {
        super.onCreate();
        // onStart uses mCarInput, so it depends on this having run first and on the speller id
        // resolving to a CarInput.
        mCarInput = (CarInput) findWidgetById(getSpellerId());
        mCarInput.setOnInputSelectedListener(new CarInput.OnInputSelectedListener() {

            @Override
            public void onInputSelected(final CarInput carInput) {
                handleOnInputSelected();
            }
        });
    }

    @Override
    public void onStart(final Bundle savedInstanceState) {
        super.onStart(savedInstanceState);
        mCarInput.setOnInputKeyListener(mInputKeyListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        mCarInput.setOnInputKeyListener(null);
        mCarInput.setInputText(EMPTY_STRING);
        mInputWord = EMPTY_STRING;
    }

    @Override
    protected void registerWidgets() {
        // intentionally left blank
    }

    /**
     * @return the resource ID referencing the speller widget to use
     */
    protected abstract int getSpellerId();

    /**
     * Called on input selected.
     */
    protected abstract void handleOnInputSelected();

    /**
     * @param triggeredBy resource ID of widget that triggered the result
     */
    protected abstract void notifyInputResult(int triggeredBy);

    private final CarInput.OnInputKeyListener mInputKeyListener = new CarInput.OnInputKeyListener() {

        @Override
        public void onInputKey(final CarInput carInput, final String inputKey) {
            handleOnInputKey(carInput, inputKey);
        }

        @Override
        public void onInputDeleteAll(final CarInput carInput) {
            handleOnInputDeleteAll(carInput);
        }

        @Override
        public void onInputDelete(final CarInput carInput) {
            handleOnInputDelete(carInput);
        }
    };

    protected void handleOnInputKey(final CarInput carInput,
            final String inputKey) {
        // For example, word "ab" and key "c" give "abc", which is both shown and sent.
        mInputWord = mInputWord + inputKey;
        updateInputText(carInput);
        mSender.onInput(getCoreManager().getCurrentIdent(), mInputWord);
    }

    protected void handleOnInputDeleteAll(final CarInput carInput) {
        // Clearing an already empty word sends nothing.
        if (mInputWord.length() > 0) {
            mInputWord = EMPTY_STRING;
            updateInputText(carInput);
            mSender.onInput(getCoreManager().getCurrentIdent(), mInputWord);
        }
    }

    protected void handleOnInputDelete(final CarInput carInput) {
        if (mInputWord.length() > 0) {
            // Removes one character, so "abc" becomes "ab". An empty word is left alone and
            // nothing is sent.
            mInputWord = mInputWord.substring(0, (mInputWord.length() - 1));
            updateInputText(carInput);
            mSender.onInput(getCoreManager().getCurrentIdent(), mInputWord);
        }
    }

    private void updateInputText(final CarInput carInput) {
        carInput.setInputText(mInputWord);
    }
}
