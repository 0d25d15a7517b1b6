package com.ixtedor.rockviewer.communication.exception;

import com.ixtedor.rockviewer.communication.i18n.I18NProviderCommunication;

import java.util.ResourceBundle;

/**
 * NonExistentAttributeValueException.
 * - ocorre quando o valor do atributo não existe.
 */
public class NonExistentAttributeValueException extends Exception {

    /**
     * rsbMsgs: resourcebundle.
     */
    private static final ResourceBundle rsbMsgs = I18NProviderCommunication.getInstance().getBundle();
    /**
     * strExceptionMsg: Strign ocasionada por exceção.
     */
    private static final String strExceptionMsg = NonExistentAttributeValueException.rsbMsgs.getString("NonExistentAttributeValueException");

    /**
     * NonExistentAttributeValueException.
     * 
     * @param valueID
     *            Identificador de valor de atributo.
     * @param attributeID
     *            Identificador de atributo.
     * @param rockTypeID
     *            Identificador de tipo de rocha.
     */
    public NonExistentAttributeValueException(final Integer valueID, final Integer attributeID, final Integer rockTypeID) {
        // Replaces %1 with valueID, %2 with attributeID and %3 with rockTypeID, in that order. For
        // example, 5, 7 and 3 turn "%1-%2-%3" into "5-7-3". Any null argument throws
        // NullPointerException.
        super(NonExistentAttributeValueException.strExceptionMsg.replace("%1", valueID.toString()).replace("%2", attributeID.toString()).replace(
                "%3", rockTypeID.toString()));
    }

}
