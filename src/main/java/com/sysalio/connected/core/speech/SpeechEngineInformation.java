package com.sysalio.connected.core.speech;

import com.sysalio.connected.internal.speech.SpeechManager;

/**
 * What the car reports of its speech engine: its state, the block it reads out of how many, the
 * type of speech and whether the language is there.
 */
public class SpeechEngineInformation {

    public final SpeechManager.SpeechEngineState state;

    public final int currentBlock;

    public final int blocks;

    public final String type;

    public final boolean languageAvailable;

    public SpeechEngineInformation(SpeechManager.SpeechEngineState state, int currentBlock, int blocks,
            String type, boolean languageAvailable) {
        this.state = state;
        this.currentBlock = currentBlock;
        this.blocks = blocks;
        this.type = type;
        this.languageAvailable = languageAvailable;
    }

    @Override
    public String toString() {
        return "SpeechEngineInformation state=" + state + " block=" + currentBlock + "/" + blocks + " type="
                + type + " language=" + languageAvailable;
    }
}
