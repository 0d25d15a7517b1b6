package com.ixtedor.rockviewer.communication.exception;

import com.ixtedor.rockviewer.communication.i18n.I18NProviderCommunication;

import java.util.ResourceBundle;

/**
 * ocorre caso não se encontre nada.
 * 
 */
public class NoSearchResultException extends Exception {

    /**
     * Resource bundle de mensagens.
     */
    private static final ResourceBundle rsbMsgs = I18NProviderCommunication.getInstance().getBundle();
    /**
     * execeção da mensagem :pesquisa retornou nula.
     */
    private static final String strExceptionMsg = NoSearchResultException.rsbMsgs.getString("NoSearchResultException");

    /**
     * Construtor.
     */
    public NoSearchResultException() {
        // The message is read once when the class initializes, so every instance carries the same
        // text.
        super(NoSearchResultException.strExceptionMsg);
    }

}
