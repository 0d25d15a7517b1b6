package com.ixtedor.rockviewer.communication.exception;

/**
 * DBException Ocorre quando há erro de acesso ao banco de dados.
 * 
 */
public class DBException extends Exception {

    /**
     * Construtor da exceção.
     * 
     * @param errorMessage
     *            Mensagem de erro.
     */
    public DBException(final String errorMessage) {
        // Keeps only the message text, and no cause is chained.
        super(errorMessage);
    }

}
