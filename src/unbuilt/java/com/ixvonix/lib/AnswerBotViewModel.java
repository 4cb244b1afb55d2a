/*
 * View model for an answer bot session. It records every dispatched action in a repository and
 * exposes state through LiveData holders and event channels. Construction keeps the repository,
 * creates a message list sized to the session configuration, and fills in a default bot
 * configuration when the configuration wrapper has none.
 */
package com.ixvonix.lib;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AnswerBotViewModel implements EventBus {
    /**
     * List built in the constructor. dispatchAction walks it when a transfer option is clicked.
     */
    public final ArrayList messages;
    public final ActionLog repository;
    /**
     * Each holder starts with no value set until the view model posts one.
     */
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData resultState = new MutableLiveData();
    public final MutableLiveData inputState = new MutableLiveData();
    public final MutableLiveData selectedState = new MutableLiveData();
    public final MutableLiveData pendingState = new MutableLiveData();
    public final MutableLiveData visibilityState = new MutableLiveData();
    public final MutableLiveData eventState = new MutableLiveData();
    public final EventChannel sessionSink = new EventChannel(0);
    public final EventChannel typingSink = new EventChannel(0);
    public final EventChannel scrollSink = new EventChannel(0);

    static {
        InputFieldOptions options = new InputFieldOptions();
        new InputFieldState("", Boolean.TRUE, options, 131073);
        new InputFieldDefaults();
    }

    public AnswerBotViewModel(Resources resources, List sessionConfig, ConfigurationWrapper qnaConfig, ActionLog repository) {
        ArrayList list = new ArrayList(sessionConfig.size());
        for (Object item : sessionConfig) {
            if (item != null) {
                throw new ClassCastException();
            }
        }
        this.messages = list;
        this.repository = repository;
        qnaConfig.getConfigurations();
        // A configuration that is already present is kept. Otherwise a BotConfiguration is made
        // from the string resource levelEnd as title, the tag "ANSWER_BOT", the flag true and the
        // wrapper's levelStep.
        if (qnaConfig.configuration == null) {
            String defaultTag = AnswerBotDefaults.tag;
            String title = resources.getString(qnaConfig.levelEnd);
            Integer levelStep = qnaConfig.levelStep;
            qnaConfig.configuration = new BotConfiguration(title, "ANSWER_BOT", true, levelStep);
        }
        new LinkedHashMap();
    }

    @Override // com.ixvonix.lib.EventBus
    public void dispatchAction(BotAction action) {
        // Every action is added to the repository log before its name is checked, so actions with
        // any name are recorded, not only transfer clicks.
        this.repository.actions.add(action);
        if (action.name.equals("transfer_option_clicked")) {
            // Only actions named "transfer_option_clicked" are cast to TransferOptionAction, so
            // any other action class with that name would throw ClassCastException.
            TransferOptionAction transferAction = (TransferOptionAction) action;
            Iterator iterator = this.messages.iterator();
            if (iterator.hasNext()) {
                throw ErrorLogger.unexpectedElement(iterator);
            }
        }
    }
}
