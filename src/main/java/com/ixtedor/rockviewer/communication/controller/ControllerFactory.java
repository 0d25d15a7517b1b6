package com.ixtedor.rockviewer.communication.controller;

import com.ixtedor.rockviewer.communication.config.EnumExecutionEnvironment;
import com.ixtedor.rockviewer.communication.exception.DBException;
import com.ixtedor.rockviewer.communication.exception.LoginException;

import java.lang.reflect.InvocationTargetException;

/**
 * ControllerFactory.
 * 
 */
public class ControllerFactory {

    /**
     * Private constructor.
     */
    private ControllerFactory() {
    }

    /**
     * Factory.
     * 
     * @param username
     *            Nome de usuario.
     * @param executionEnvironment
     *            Ambiente de execução.
     * @return controlador de comunicação.
     * @throws InvocationTargetException
     *             Ocorre em caso de acesso indevido a métodos.         
     * @throws IllegalAccessException
     *             Ocorre em caso de acesso indevido.           
     * @throws NoSuchMethodException
     *             Ocorre quando os métodos nao existem.           
     * @throws ClassNotFoundException
     *             Ocorre quando não encontra classes.           
     * @throws IllegalArgumentException
     *             Ocorre quando os argumentos estão errados.
     * @throws DBException
     *             Ocorre quando ocorre acesso ao banco de dados.
     * @throws LoginException
     *             Ocorre qaundo usuário ou senha estão errados.                   
     */
    public static ICommunicationController getCommunicationController(String username, EnumExecutionEnvironment executionEnvironment)
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, IllegalArgumentException,
            InvocationTargetException, LoginException, DBException {
        // Always returns the single shared controller. The first call's username and environment
        // create it, and later calls ignore their arguments. Reflection and login failures from
        // that first creation propagate unchanged. Because nothing is stored when creation fails,
        // the next call tries again from the start.
        return CommunicationControllerImpl.getInstance(username, executionEnvironment);
    }

}
