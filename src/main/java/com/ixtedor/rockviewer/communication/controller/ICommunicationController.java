package com.ixtedor.rockviewer.communication.controller;

import com.ixtedor.rockviewer.communication.exception.NoSearchResultException;
import com.ixtedor.rockviewer.communication.exception.NonExistentAttributeException;
import com.ixtedor.rockviewer.communication.exception.NonExistentAttributeValueException;

import java.lang.reflect.InvocationTargetException;

/**
 * ICommunicationController.
 * 
 */
public interface ICommunicationController {

    /**
     * Limpa query de classse AtlasCommunicationImpl.
     * 
     * @throws InvocationTargetException
     *             Ocorre em caso de acesso indevido a métodos.         
     * @throws IllegalAccessException
     *             Ocorre em caso de acesso indevido.           
     * @throws NoSuchMethodException
     *             Ocorre quando os métodos nao existem.
     * @throws IllegalArgumentException
     *             Ocorre quando os argumentos estão errados.
     */
    void clearQueryParameters() throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException;

    /**
     * adicionar parametros dos valores ids dos parametros dos atributos a classe AtlasCommunicationImpl.
     * 
     * @param attributeID
     *            O identificador do atributo a ser utilizado.
     * @param valueID
     *            O identificador do valor do atributo a ser utilizado.
     * @param rockTypeID
     *            tipo de rocha a ser considerado.                      
     * @throws InvocationTargetException
     *             Ocorre em caso de acesso indevido a métodos.         
     * @throws IllegalAccessException
     *             Ocorre em caso de acesso indevido.           
     * @throws NoSuchMethodException
     *             Ocorre quando os métodos nao existem.
     * @throws IllegalArgumentException
     *             Ocorre quando os argumentos estão errados.                 
     * @throws SecurityException
     *             Ocorre em violação de segurança.
     * @throws NonExistentAttributeValueException
     *             Ocorre em caso de valor de atributo inexistente.   
     * @throws NonExistentAttributeException
     *             Ocorre quando o atributo não existe.                    
     */
    void addQueryParameter(Integer attributeID, Integer valueID, Integer rockTypeID) throws NonExistentAttributeException, NonExistentAttributeValueException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException;

    /**
     * Metodo SetqueryParameter de classe AtlasCommunicationImpl.
     * 
     * @param attributeID
     *            Identificador de atributo.
     * @param valueID
     *            Identificador de valor de atributo.
     * @param rockTypeID
     *            Identificador de tipo de rocha.
     *            
     * @throws InvocationTargetException
     *             Ocorre em caso de acesso indevido a métodos.         
     * @throws IllegalAccessException
     *             Ocorre em caso de acesso indevido.           
     * @throws NoSuchMethodException
     *             Ocorre quando os métodos nao existem.
     * @throws IllegalArgumentException
     *             Ocorre quando os argumentos estão errados.                 
     * @throws SecurityException
     *             caso alguma violação de segurança seja detectada. 
     * @throws NonExistentAttributeValueException
     *             Ocorre em caso de valor de atributo inexistente.  
     * @throws NonExistentAttributeException
     *             Ocorre quando o atributo não existe.                          
     */
    void setQueryParameter(Integer attributeID, Integer valueID, Integer rockTypeID) throws NonExistentAttributeException,
            NonExistentAttributeValueException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException;

    /**
     * Executa a consulta da classe AtlasCommunicationImpl.
     * 
     * @throws InvocationTargetException
     *             Ocorre em caso de acesso indevido a métodos.         
     * @throws IllegalAccessException
     *             Ocorre em caso de acesso indevido.           
     * @throws NoSuchMethodException
     *             Ocorre quando os métodos nao existem.                   
     * @throws IllegalArgumentException
     *             Ocorre quando os argumentos estão errados. 
     * @throws NoSearchResultException
     *             Ocorre quando não há resultados para a pesquisa.                      
     */
    void executeQuery() throws NoSearchResultException, NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException;

    /**
     * abrir rockviewer.
     * @throws Exception
     *             Ocorre em caso de erro ao abrir o rockviewer.            
     */
    void openRockviewer() throws Exception;

}
