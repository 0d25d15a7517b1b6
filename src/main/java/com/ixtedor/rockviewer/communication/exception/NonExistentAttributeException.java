package com.ixtedor.rockviewer.communication.exception;

import com.ixtedor.rockviewer.communication.i18n.I18NProviderCommunication;

import java.util.ResourceBundle;

/**
 * NonExistentAttributeException.
 * - ocorre quando o atributo não existe.
 */
public class NonExistentAttributeException extends Exception {

    /**
     * rsbMsgs: resource Bundle.
     */
    private static final ResourceBundle rsbMsgs = I18NProviderCommunication.getInstance().getBundle();
    /**
     * strExceptionMsg: String ocasionada por exceçao.
     */
    private static final String strExceptionMsg = NonExistentAttributeException.rsbMsgs.getString("NonExistentAttributeException");

    /**
     * NonExistentAttributeException.
     * 
     * @param attributeID
     *            Identificador de atributo.
     * @param rockTypeID
     *            Identificador de Tipo de rocha.
     */
    public NonExistentAttributeException(final Integer attributeID, final Integer rockTypeID) {
        // Replaces %1 with attributeID and %2 with rockTypeID. For example, 7 and 3 turn "%1/%2"
        // into "7/3". A null argument throws NullPointerException, and a missing bundle key fails
        // at class initialization.
        super(NonExistentAttributeException.strExceptionMsg.replace("%1", attributeID.toString()).replace("%2", rockTypeID.toString()));
    }
}
