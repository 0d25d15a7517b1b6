package com.ixtedor.rockviewer.communication.exception;

/**
 * LoginException : ocorre quando usuário ou senha estão errados.
 * 
 */
public class LoginException extends Exception {

    /**
     * Construtor da exceção de LoginException.
     * 
     * @param errorMessage
     *            Mesnsagem a ser exibida.
     */
    public LoginException(final String errorMessage) {
        // Keeps only the message text, and no cause is chained.
        super(errorMessage);
    }

}
